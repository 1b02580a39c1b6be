/*
 * Entry point in Hilt's activity component. Hilt_DataCapActivity casts its component to this type
 * and calls it once to inject the activity.
 */
package com.calvevik.one.datacap.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataCapActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DataCapActivity_GeneratedInjector {
  void injectDataCapActivity(DataCapActivity dataCapActivity);
}
