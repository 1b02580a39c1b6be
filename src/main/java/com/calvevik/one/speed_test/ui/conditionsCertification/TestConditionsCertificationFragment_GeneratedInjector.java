/*
 * Entry point in the fragment component. The Hilt_ base fragment casts its component to this
 * interface to inject a TestConditionsCertificationFragment's members on first attach.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestConditionsCertificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestConditionsCertificationFragment_GeneratedInjector {
  void injectTestConditionsCertificationFragment(TestConditionsCertificationFragment testConditionsCertificationFragment);
}
