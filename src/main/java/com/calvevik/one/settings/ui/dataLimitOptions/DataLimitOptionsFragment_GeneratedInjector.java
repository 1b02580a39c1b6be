/*
 * Hilt entry point in FragmentComponent; Hilt_DataLimitOptionsFragment casts its component to this
 * type to inject.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataLimitOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DataLimitOptionsFragment_GeneratedInjector {
  /**
   * Called from Hilt_DataLimitOptionsFragment.inject() with that base cast to
   * DataLimitOptionsFragment.
   */
  void injectDataLimitOptionsFragment(DataLimitOptionsFragment dataLimitOptionsFragment);
}
