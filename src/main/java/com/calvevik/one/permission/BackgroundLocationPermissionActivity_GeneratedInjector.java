/*
 * Hilt installs this entry point in the activity component, so the component implements
 * injectBackgroundLocationPermissionActivity, which fills that activity's injected fields when it
 * is called with the activity.
 */
package com.calvevik.one.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BackgroundLocationPermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BackgroundLocationPermissionActivity_GeneratedInjector {
  void injectBackgroundLocationPermissionActivity(BackgroundLocationPermissionActivity backgroundLocationPermissionActivity);
}
