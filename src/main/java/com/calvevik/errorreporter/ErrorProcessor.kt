package com.calvevik.errorreporter

import android.util.Log

object ErrorProcessor {
    fun processRxError(error: Throwable) {
        Log.e("ErrorProcessor", error.message, error)
    }
}
