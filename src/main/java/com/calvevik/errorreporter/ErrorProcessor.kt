/*
 * Logs any Throwable, not only an Exception, at error level through Timber.
 */
package com.calvevik.errorreporter

import timber.log.Timber

object ErrorProcessor {
    fun processRxError(error: Throwable) {
        Timber.e(error)
    }
}
