/*
 * Turns location permission status changes into a callback plus a system permission request
 * through the helper. SHOULD_ASK_PERMISSION always fires onPermissionRequestShown before
 * requestLocationPermission. SHOULD_ASK_BACKGROUND_PERMISSION uses the background request and its
 * callback only on API 29 (Q) or later. Older releases fall back to the plain location request
 * without any callback, and other statuses do nothing.
 */
package com.calvevik.one.permission

import android.os.Build

import androidx.lifecycle.Observer

import com.calvevik.one.core.model.state.PermissionStatus

class ShowLocationPermissionRequestObserver(
    private val locationPermissionRequestHelper: ILocationPermissionRequestHelper,
    private val onPermissionRequestShown: () -> Unit = {},
    private val onBackGroundPermissionRequestShown: () -> Unit,
    private val buildVersion: Int = Build.VERSION.SDK_INT
) : Observer<PermissionStatus> {

    override fun onChanged(permissionStatus: PermissionStatus) {
        when (permissionStatus) {
            PermissionStatus.SHOULD_ASK_PERMISSION -> {
                onPermissionRequestShown()
                locationPermissionRequestHelper.requestLocationPermission()
            }
            PermissionStatus.SHOULD_ASK_BACKGROUND_PERMISSION -> {
                if (buildVersion >= Build.VERSION_CODES.Q) {
                    onBackGroundPermissionRequestShown()
                    locationPermissionRequestHelper.requestBackgroundPermission()
                } else {
                    locationPermissionRequestHelper.requestLocationPermission()
                }
            }
            else -> { }
        }
    }
}
