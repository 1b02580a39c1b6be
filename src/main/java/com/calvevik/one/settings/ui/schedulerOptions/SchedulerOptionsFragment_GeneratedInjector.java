/*
 * Exposes the fragment component's injection method for SchedulerOptionsFragment;
 * Hilt_SchedulerOptionsFragment casts its component to this type and calls it once, on the first
 * attach.
 */
package com.calvevik.one.settings.ui.schedulerOptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchedulerOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SchedulerOptionsFragment_GeneratedInjector {
  void injectSchedulerOptionsFragment(SchedulerOptionsFragment schedulerOptionsFragment);
}
