/*
 * Provides the fragment component's entry for injecting a TestDefinitionsFragment;
 * Hilt_TestDefinitionsFragment casts its component to this interface and calls it once.
 */
package com.calvevik.one.settings.ui.testDefinitions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestDefinitionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestDefinitionsFragment_GeneratedInjector {
  void injectTestDefinitionsFragment(TestDefinitionsFragment testDefinitionsFragment);
}
