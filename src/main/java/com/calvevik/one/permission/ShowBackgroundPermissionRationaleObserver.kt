/*
 * Observer that shows the background location rationale through the helper, but only when it
 * receives true and the SDK level is Q or higher. buildVersion defaults to the device's SDK level
 * and can be passed in to pick either branch.
 */
package com.calvevik.one.permission

import android.os.Build
import androidx.lifecycle.Observer

class ShowBackgroundPermissionRationaleObserver(

    private val locationBackgroundPermissionRationaleHelper: ILocationBackgroundPermissionRationaleHelper,

    private val buildVersion: Int = Build.VERSION.SDK_INT
) : Observer<Boolean> {
    override fun onChanged(showIt: Boolean) {
        if (showIt == true && buildVersion >= Build.VERSION_CODES.Q) {
            locationBackgroundPermissionRationaleHelper.showRationale()
        }
    }
}
