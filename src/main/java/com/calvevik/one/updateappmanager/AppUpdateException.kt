/*
 * Update error carrying only an error code, with no cause.
 */
package com.calvevik.one.updateappmanager

class AppUpdateException(errorCode: Int) : AppUpdateBaseException(errorCode)
