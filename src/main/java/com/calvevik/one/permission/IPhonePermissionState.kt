/*
 * Declares unkeyed state for phone permission prompts: whether the request was shown and whether
 * the rationale was seen or accepted. The factory opens the same preferences file name as the
 * location state, so both use one store.
 */
package com.calvevik.one.permission

import android.content.Context
import android.content.SharedPreferences

interface IPhonePermissionState {

    fun canShowPermissionRequest(): Boolean

    fun wasPermissionRequestShown(): Boolean

    fun onPermissionRequestShown()

    fun onPermissionRationaleSeen(accepted: Boolean)

    fun wasPermissionRationaleShown(): Boolean

    companion object {
        fun getInstance(
            context: Context,
            sharedPreferences: SharedPreferences = context.getSharedPreferences(
                "LOCATION_PERMISSION_PREFS",
                Context.MODE_PRIVATE
            )
        ): IPhonePermissionState = PhonePermissionState(sharedPreferences)
    }
}
