/*
 * Declares a single phone permission request action, with a factory that binds the concrete helper
 * to an activity.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity

interface IPhonePermissionRequestHelper {

    fun requestPermission()

    companion object {

        fun newInstance(activity: AppCompatActivity): IPhonePermissionRequestHelper =
            PhonePermissionRequestHelper(
                activity
            )
    }
}
