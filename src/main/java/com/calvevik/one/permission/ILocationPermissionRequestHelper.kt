/*
 * Declares foreground and background location permission requests, with a factory that binds the
 * concrete request helper to one activity.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity

interface ILocationPermissionRequestHelper {

    fun requestLocationPermission()

    fun requestBackgroundPermission()

    companion object {

        fun newInstance(activity: AppCompatActivity): ILocationPermissionRequestHelper =
            LocationPermissionRequestHelper(
                activity
            )
    }
}
