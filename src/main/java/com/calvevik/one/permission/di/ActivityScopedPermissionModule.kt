/*
 * Supplies phone permission collaborators by casting the given Context. The helper needs an
 * AppCompatActivity, and the shown-handler is the activity itself, so any other kind of context
 * fails with ClassCastException.
 */
package com.calvevik.one.permission.di

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.calvevik.one.permission.IPhonePermissionRequestHelper
import com.calvevik.one.permission.IPhonePermissionRequestShownHandler

object ActivityScopedPermissionModule {

    fun providePhonePermissionRequestHelper(activity: Context): IPhonePermissionRequestHelper =
            IPhonePermissionRequestHelper.newInstance(activity as AppCompatActivity)

    fun providePhonePermissionRequestShownHandler(activity: Context): IPhonePermissionRequestShownHandler =
            // The activity itself is expected to implement the handler
            activity as IPhonePermissionRequestShownHandler
}
