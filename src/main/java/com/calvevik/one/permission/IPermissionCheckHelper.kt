/*
 * Puts two permission queries behind an interface: an Int grant status for a context, and a
 * rationale flag for an activity.
 */
package com.calvevik.one.permission

import android.content.Context
import androidx.appcompat.app.AppCompatActivity

interface IPermissionCheckHelper {

    fun checkSelfPermission(context: Context, permission: String): Int

    fun shouldShowRequestPermissionRationale(activity: AppCompatActivity, permission: String): Boolean
}
