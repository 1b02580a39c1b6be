/*
 * Update error carrying an error code and an optional underlying exception.
 */
package com.calvevik.one.updateappmanager

class AppUpdateBlockingException(errorCode: Int, ex: Exception? = null) :
    AppUpdateBaseException(errorCode, ex)
