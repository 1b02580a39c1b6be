/*
 * Entry point in the fragment component; Hilt_BlockingFragment casts its component to this type
 * and calls its one method to fill BlockingFragment's injected members.
 */
package com.calvevik.one.blocking.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BlockingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BlockingFragment_GeneratedInjector {
  /**
   * Called once per fragment instance, on first attach.
   */
  void injectBlockingFragment(BlockingFragment blockingFragment);
}
