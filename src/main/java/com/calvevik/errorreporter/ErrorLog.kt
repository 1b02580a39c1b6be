/*
 * Pairs an exception with an optional message that defaults to null.
 */
package com.calvevik.errorreporter

class ErrorLog(val exception: Exception, val message: String? = null)
