/*
 * Forwards each ErrorLog to Timber at error level, passing the exception and its optional message.
 */
package com.calvevik.errorreporter

import timber.log.Timber

class DefaultErrorReporter : ErrorReporter {
    override fun report(errorLog: ErrorLog) {
        Timber.e(errorLog.exception, errorLog.message)
    }
}
