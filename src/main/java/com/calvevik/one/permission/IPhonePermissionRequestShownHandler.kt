package com.calvevik.one.permission

/**
 * Told just before the system phone permission request is made; the activity implements it.
 */
interface IPhonePermissionRequestShownHandler {

    fun onPhonePermissionRationaleShown()
}
