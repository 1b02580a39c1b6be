/*
 * Hilt entry point, installed in FragmentComponent, that Hilt_DataExportFragment casts its
 * component to.
 */
package com.calvevik.one.settings.ui.dataExport;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DataExportFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DataExportFragment_GeneratedInjector {
  /**
   * Called from Hilt_DataExportFragment.inject() with that base cast to DataExportFragment.
   */
  void injectDataExportFragment(DataExportFragment dataExportFragment);
}
