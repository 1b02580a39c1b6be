/*
 * Gives the fragment component a way to inject a SchedulerConfigFragment; the Hilt base fragment
 * casts its component to this interface when inject first runs.
 */
package com.calvevik.one.settings.ui.schedulerConfig;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SchedulerConfigFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SchedulerConfigFragment_GeneratedInjector {
  void injectSchedulerConfigFragment(SchedulerConfigFragment schedulerConfigFragment);
}
