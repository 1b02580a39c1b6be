/*
 * Entry point in the activity component; calling its one method on a ChartsActivity fills that
 * activity's injected members from the component.
 */
package com.calvevik.one.charting.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChartsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChartsActivity_GeneratedInjector {
  /**
   * Only members declared for injection are set, so the activity must already exist.
   */
  void injectChartsActivity(ChartsActivity chartsActivity);
}
