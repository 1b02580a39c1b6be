/*
 * Reporter that accepts every ErrorLog and discards it without logging anything.
 */
package com.calvevik.errorreporter

class NoOpErrorReporter : ErrorReporter {
    override fun report(errorLog: ErrorLog) {
    }
}
