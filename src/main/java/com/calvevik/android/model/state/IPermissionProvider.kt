package com.calvevik.android.model.state

import android.content.Context

import com.calvevik.android.model.state.impl.PermissionProvider

/**
 * Class that provide the status of the permissions for the application.
 */
interface IPermissionProvider {
    companion object {
        /**
         * Each call builds a new PermissionProvider bound to the given context, so the context
         * must stay valid while it is used.
         */
        fun newInstance(context: Context): IPermissionProvider {
            return PermissionProvider(context)
        }
    }

    /**
     * Indicates if the ACCESS_FINE_LOCATION permission is granted or not.
     *
     * @return  < code>true</code> if the permission has been granted or < code>false</code> if the permission has been denied.
     */
    val isLocationPermissionGranted: Boolean
}
