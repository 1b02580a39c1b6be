/*
 * Wraps the static ContextCompat and ActivityCompat permission queries behind
 * IPermissionCheckHelper, so callers depend on an interface instead of static calls.
 */
package com.calvevik.one.permission

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionCheckHelper : IPermissionCheckHelper {
    override fun checkSelfPermission(context: Context, permission: String): Int {
        // Returns PackageManager.PERMISSION_GRANTED or PackageManager.PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission)
    }

    override fun shouldShowRequestPermissionRationale(
        activity: AppCompatActivity,
        permission: String,
    ): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
