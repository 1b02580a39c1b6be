/*
 * Declares a read-only background location permission status, with a factory that builds the
 * BackgroundLocationPermission implementation from an activity and a screen name.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.core.model.state.PermissionStatus

internal interface IBackgroundLocationPermission {

    val status : PermissionStatus

    companion object {

        fun newInstance(appCompatActivity: AppCompatActivity, screenName:String) : IBackgroundLocationPermission =
        BackgroundLocationPermission(
            appCompatActivity, screenName)
    }
}
