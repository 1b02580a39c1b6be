/*
 * Entry point that Hilt installs in the activity component, so that component gains a method that
 * fills the injected fields of DataSettingsActivity.
 */
package com.calvevik.one.onboarding.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DataSettingsActivity_GeneratedInjector {
  void injectDataSettingsActivity(DataSettingsActivity dataSettingsActivity);
}
