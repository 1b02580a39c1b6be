/*
 * Hilt entry point in FragmentComponent; Hilt_DataSharingFragment casts its component to this type
 * to inject.
 */
package com.calvevik.one.settings.ui.dataSharing;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataSharingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DataSharingFragment_GeneratedInjector {
  /**
   * Called from Hilt_DataSharingFragment.inject() with that base cast to DataSharingFragment.
   */
  void injectDataSharingFragment(DataSharingFragment dataSharingFragment);
}
