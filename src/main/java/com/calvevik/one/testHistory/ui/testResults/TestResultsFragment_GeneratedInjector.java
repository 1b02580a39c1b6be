/*
 * Entry point in the fragment component; the Hilt base fragment casts its component to this type
 * to inject a TestResultsFragment.
 */
package com.calvevik.one.testHistory.ui.testResults;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestResultsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestResultsFragment_GeneratedInjector {
  void injectTestResultsFragment(TestResultsFragment testResultsFragment);
}
