/*
 * Entry point installed in Hilt's activity component, which then implements
 * injectPhonePermissionActivity to set the injected fields of the PhonePermissionActivity passed
 * in.
 */
package com.calvevik.one.permission;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhonePermissionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PhonePermissionActivity_GeneratedInjector {
  void injectPhonePermissionActivity(PhonePermissionActivity phonePermissionActivity);
}
