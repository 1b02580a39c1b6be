/*
 * Lets the fragment component inject a PrivacyPolicyFragment's members; Hilt_PrivacyPolicyFragment
 * casts its component to this interface inside inject, at most once per fragment.
 */
package com.calvevik.one.settings.ui.privacyPolicy;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PrivacyPolicyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
