/*
 * An Exception subclass that carries nothing but its message text.
 */
package com.calvevik.one.error_reporter.model

class FailedSubmissionException(errorMessage: String) : Exception(errorMessage)
