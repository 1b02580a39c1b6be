/*
 * Declares one action that shows the background location rationale, with a factory that returns
 * the concrete helper for an activity and screen.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity

interface ILocationBackgroundPermissionRationaleHelper {

    fun showRationale()

    companion object {
        fun newInstance(activity: AppCompatActivity, screenName: String) : LocationBackgroundPermissionRationaleHelper = LocationBackgroundPermissionRationaleHelper(screenName,
            activity)
    }
}
