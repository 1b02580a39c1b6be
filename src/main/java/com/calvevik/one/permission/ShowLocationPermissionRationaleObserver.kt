/*
 * Observer that, on receiving true, opens LocationPermissionActivity from a weakly held activity
 * and passes the screen name as the KEY_SCREEN_NAME extra. A false value, or an activity that has
 * already been collected, does nothing. Holding the activity weakly keeps this observer from
 * keeping it alive.
 */
package com.calvevik.one.permission

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference

class ShowLocationPermissionRationaleObserver(

    activity: AppCompatActivity,

    private val screenName: String
): Observer<Boolean> {

    private val activity = WeakReference(activity)

    override fun onChanged(showIt: Boolean) {
        activity.get()?.let { context ->
            showIt?.let {
                if (it) {
                    context.let {
                        it.startActivity(
                            Intent(it, LocationPermissionActivity::class.java)
                                .apply {
                                    putExtra("KEY_SCREEN_NAME", screenName)
                                }
                        )
                    }
                }

            }
        }
    }
}
