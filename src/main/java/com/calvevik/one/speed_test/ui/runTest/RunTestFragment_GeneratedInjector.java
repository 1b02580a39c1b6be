/*
 * Interface the fragment component implements; Hilt_RunTestFragment casts its component to it to
 * inject RunTestFragment.
 */
package com.calvevik.one.speed_test.ui.runTest;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RunTestFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RunTestFragment_GeneratedInjector {
  void injectRunTestFragment(RunTestFragment runTestFragment);
}
