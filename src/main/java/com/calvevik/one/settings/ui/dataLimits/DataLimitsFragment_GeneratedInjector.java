/*
 * Hilt entry point, installed in FragmentComponent, that Hilt_DataLimitsFragment casts its
 * component to.
 */
package com.calvevik.one.settings.ui.dataLimits;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataLimitsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DataLimitsFragment_GeneratedInjector {
  /**
   * Called from Hilt_DataLimitsFragment.inject() with that base cast to DataLimitsFragment.
   */
  void injectDataLimitsFragment(DataLimitsFragment dataLimitsFragment);
}
