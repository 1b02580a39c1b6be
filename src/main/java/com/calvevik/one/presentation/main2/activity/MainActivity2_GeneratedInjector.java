/*
 * Installed in ActivityComponent, so the activity component exposes injectMainActivity2, which
 * fills the injected fields of the MainActivity2 it receives.
 */
package com.calvevik.one.presentation.main2.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity2.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity2_GeneratedInjector {
  void injectMainActivity2(MainActivity2 mainActivity2);
}
