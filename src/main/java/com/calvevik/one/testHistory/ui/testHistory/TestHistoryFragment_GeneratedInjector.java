/*
 * Entry point in the fragment component; the Hilt base fragment casts its component to this type
 * and calls the method to inject a TestHistoryFragment.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TestHistoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TestHistoryFragment_GeneratedInjector {
  void injectTestHistoryFragment(TestHistoryFragment testHistoryFragment);
}
