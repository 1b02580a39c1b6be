package com.calvevik.errorreporter

import android.util.Log

class DefaultErrorReporter : ErrorReporter {
    override fun report(errorLog: ErrorLog) {
        Log.e("ErrorReporter", errorLog.message, errorLog.exception)
    }
}
