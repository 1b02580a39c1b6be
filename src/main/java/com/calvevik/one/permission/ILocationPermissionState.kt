/*
 * Declares per-screen bookkeeping for location permission prompts: whether a request or rationale
 * was shown, accepted or reset, for both foreground and background permission. Every method is
 * keyed by a screen name. The factory reads background availability from the application, which
 * must be a BaseApplication or the cast throws. It also opens a private preferences file, then
 * hands both values to LocationPermissionState.getInstance.
 */
package com.calvevik.one.permission

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.one.core.base.BaseApplication

interface ILocationPermissionState {

    fun permissionRequestShownReset(screenName: String)

    fun onPermissionRequestShown(screenName: String)

    fun wasPermissionRequestShown(screenName: String): Boolean

    fun canShowPermissionRequest(screenName: String): Boolean

    fun onForegroundPermissionRejected(screenName: String)

    fun onPermissionRationaleSeen(screenName: String, accepted: Boolean)

    fun wasPermissionRationaleShown(screenName: String): Boolean

    fun onBackgroundPermissionReset(screenName: String)

    fun onBackgroundPermissionRequestShown(screenName: String)

    fun canShowBackgroundPermissionRequest(screenName: String): Boolean

    fun onBackgroundPermissionRationaleSeen(screenName: String, positive: Boolean)

    fun wasBackgroundPermissionRequestShown(screenName: String): Boolean

    fun wasBackgroundPermissionRationaleShown(screenName: String): Boolean


    companion object {
        fun getInstance(
            context: Context,
            backgroundLocationPermissionAvailble : Boolean = (context.applicationContext as BaseApplication).backgroundPermissionAvailable,
            sharedPreferences: SharedPreferences = context.getSharedPreferences(
                "LOCATION_PERMISSION_PREFS",
                Context.MODE_PRIVATE
            )
        ): ILocationPermissionState = LocationPermissionState.getInstance(backgroundLocationPermissionAvailble, sharedPreferences)
    }

    /**
     * Screen keys passed as screenName by callers such as LocationPermissionActivity.
     */
    object ScreenName {
        const val MAIN = "MAIN"
        const val OTHER = "OTHER"
    }
}
