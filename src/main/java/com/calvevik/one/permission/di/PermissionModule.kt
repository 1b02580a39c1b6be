/*
 * Hands out shared permission state objects through each interface's getInstance(context);
 * provideNetworkStatusData yields the location permission state.
 */
package com.calvevik.one.permission.di

import android.content.Context

import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.IPhonePermissionState

object PermissionModule {

    fun provideNetworkStatusData(context: Context): ILocationPermissionState {
        return ILocationPermissionState.getInstance(context);
    }

    fun providePhonePermissionState(context: Context): IPhonePermissionState {
        return IPhonePermissionState.getInstance(context);
    }
}
