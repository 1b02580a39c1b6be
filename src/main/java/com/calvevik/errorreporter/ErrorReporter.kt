package com.calvevik.errorreporter

import errorlog.ErrorLog

interface ErrorReporter {
    fun report(errorLog: ErrorLog)
}
