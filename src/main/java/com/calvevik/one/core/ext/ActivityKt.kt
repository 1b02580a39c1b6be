/*
 * Activity helpers for runtime permissions and fragment transactions. A status check maps the
 * platform grant state to a three-way enum, request helpers open the system dialog with fixed
 * request codes, and fragment helpers commit single add or replace transactions.
 */
package com.calvevik.one.core.ext

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.calvevik.one.core.model.state.PermissionStatus

fun Activity.permissionStatus(permission: String): PermissionStatus {
    return when {
        ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED -> PermissionStatus.PERMISSION_GRANTED

        // This is reached only when the permission is not granted. A true rationale flag means the
        // user denied it before but can still be asked; otherwise the result is treated as denied,
        // which also covers a permission that was never requested.
        ActivityCompat.shouldShowRequestPermissionRationale(
            this,
            permission
        ) -> PermissionStatus.CAN_ASK_PERMISSION

        else -> PermissionStatus.PERMISSION_DENIED
    }
}

fun AppCompatActivity.add(
    @IdRes resourceId: Int,
    fragment: Fragment
): Int {
    // commit() runs asynchronously and returns a back stack entry id, which is negative here
    // because the transaction is not added to the back stack.
    return supportFragmentManager.beginTransaction().add(resourceId, fragment).commit()
}

fun AppCompatActivity.replace(
    @IdRes resourceId: Int,
    fragment: Fragment,
    tag: String
): Int {
    return supportFragmentManager.beginTransaction().replace(resourceId, fragment, tag).commit()
}

fun Activity.writeExternalStoragePermissionStatus(): PermissionStatus {
    // Up to Android 10 the write permission is actually checked; on newer versions it is reported
    // as granted without any check.
    return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
        permissionStatus(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    } else {
        PermissionStatus.PERMISSION_GRANTED
    }
}

fun Activity.requestLocationPermission() {
    // Request code 100 comes back in onRequestPermissionsResult, where it tells this request apart
    // from phone (102) and background location (101).
    ActivityCompat.requestPermissions(
        this,
        arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION),
        100
    )
}

fun Activity.requestPhonePermission() {
    ActivityCompat.requestPermissions(
        this,
        arrayOf(android.Manifest.permission.READ_PHONE_STATE),
        102
    )
}

fun Activity.requestBackgroundLocationPermission() {
    // Fine location is requested together with background location in the same dialog call.
    ActivityCompat.requestPermissions(
        this,
        arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
        ),
        101
    )
}
