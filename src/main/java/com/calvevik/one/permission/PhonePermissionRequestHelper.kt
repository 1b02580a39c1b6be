/*
 * Asks for the phone permission through a weakly held activity, so the helper does not keep the
 * activity alive. If the activity has already been collected, the call does nothing.
 */
package com.calvevik.one.permission

import androidx.appcompat.app.AppCompatActivity
import com.calvevik.one.core.ext.requestPhonePermission
import java.lang.ref.WeakReference

class PhonePermissionRequestHelper(
        activity: AppCompatActivity) : IPhonePermissionRequestHelper {

    private val activity = WeakReference(activity)

    override fun requestPermission() {
        activity.get()?.let {
            it.requestPhonePermission()
        }
    }
}
