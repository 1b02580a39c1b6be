/*
 * Declares the entry point that the fragment component implements, so a holder of that component
 * can cast it and inject a VersionInformationFragment's members.
 */
package com.calvevik.one.settings.ui.versionInformation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VersionInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface VersionInformationFragment_GeneratedInjector {
  void injectVersionInformationFragment(VersionInformationFragment versionInformationFragment);
}
