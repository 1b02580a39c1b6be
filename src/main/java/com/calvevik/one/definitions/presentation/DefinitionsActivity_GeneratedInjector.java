/*
 * Entry point installed in Hilt's activity component, through which a DefinitionsActivity gets its
 * members injected; OriginatingElement ties it to that activity.
 */
package com.calvevik.one.definitions.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DefinitionsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DefinitionsActivity_GeneratedInjector {
  void injectDefinitionsActivity(DefinitionsActivity definitionsActivity);
}
