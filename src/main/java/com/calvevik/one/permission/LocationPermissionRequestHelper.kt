/*
 * Forwards foreground and background location permission requests to an activity held only weakly,
 * so this helper does not keep the activity alive.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.core.ext.requestBackgroundLocationPermission
import com.calvevik.one.core.ext.requestLocationPermission
import java.lang.ref.WeakReference

class LocationPermissionRequestHelper(activity: AppCompatActivity) : ILocationPermissionRequestHelper {
    private val activityRef: WeakReference<AppCompatActivity> = WeakReference(activity)

    override fun requestBackgroundPermission() {
        // If the activity has already been collected, the request is silently skipped.
        activityRef.get()?.requestBackgroundLocationPermission()
    }

    override fun requestLocationPermission() {
        activityRef.get()?.requestLocationPermission()
    }
}
