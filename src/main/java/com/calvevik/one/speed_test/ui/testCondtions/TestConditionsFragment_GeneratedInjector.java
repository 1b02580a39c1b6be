/*
 * Entry point installed in the fragment component; the Hilt base fragment casts its component to
 * this interface and calls the one method to fill a TestConditionsFragment's injected fields.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestConditionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestConditionsFragment_GeneratedInjector {
  void injectTestConditionsFragment(TestConditionsFragment testConditionsFragment);
}
