/*
 * A single-method contract that hands an ErrorLog to an implementation for reporting.
 */
package com.calvevik.errorreporter

interface ErrorReporter {
    fun report(errorLog: ErrorLog)
}
