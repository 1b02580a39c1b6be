/*
 * Records an exception together with optional custom properties, which may be null.
 */
package com.calvevik.one.error_reporter

import com.calvevik.one.error_reporter.model.CustomErrorProperties

interface ErrorReporter {
    fun recordError(exception: Exception, customErrorProperties: CustomErrorProperties?)
}
