/*
 * Opens BackgroundLocationPermissionActivity and passes the screen name under
 * LocationPermissionActivity's extra key. The activity is held only weakly, so once it has been
 * collected, showRationale does nothing.
 */
package com.calvevik.one.permission

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import java.lang.ref.WeakReference

class LocationBackgroundPermissionRationaleHelper(
    private val screenName: String,
    activity: AppCompatActivity
) :
    ILocationBackgroundPermissionRationaleHelper {

    private val activity : WeakReference<AppCompatActivity> = WeakReference(activity)

    override fun showRationale() {
        activity.get()?.let {
            it.startActivity(
                Intent(it, BackgroundLocationPermissionActivity::class.java).apply {
                    putExtra(LocationPermissionActivity.KEY_SCREEN_NAME, screenName)
                }
            )
        }
    }
}
