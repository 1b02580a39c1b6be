/*
 * Hilt entry point, installed in FragmentComponent, that Hilt_LicencesFragment casts its component
 * to.
 */
package com.calvevik.one.settings.ui.licences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LicencesFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LicencesFragment_GeneratedInjector {
  /**
   * Called from Hilt_LicencesFragment.inject() with that base cast to LicencesFragment.
   */
  void injectLicencesFragment(LicencesFragment licencesFragment);
}
