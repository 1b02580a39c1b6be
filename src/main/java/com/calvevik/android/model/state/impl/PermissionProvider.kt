/*
 * Reports whether the app currently holds the fine location permission.
 */
package com.calvevik.android.model.state.impl

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import com.calvevik.android.model.state.IPermissionProvider

import androidx.core.content.ContextCompat

/**
 * The check runs again on every read of the property, so a grant or revoke at runtime shows on the
 * next access; it goes through the application context.
 */
class PermissionProvider(private val context: Context) : IPermissionProvider {

    /**
     * Checks whether the ACCESS_FINE_LOCATION permission has been granted
     */
    override val isLocationPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(
            context.applicationContext,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) ==
                PackageManager.PERMISSION_GRANTED
}
