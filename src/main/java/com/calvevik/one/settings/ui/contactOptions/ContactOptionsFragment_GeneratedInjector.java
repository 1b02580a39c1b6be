/*
 * Installed in FragmentComponent, giving every fragment component an injectContactOptionsFragment
 * method that fills the fragment's analytics helper and screen navigator.
 */
package com.calvevik.one.settings.ui.contactOptions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactOptionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactOptionsFragment_GeneratedInjector {
  void injectContactOptionsFragment(ContactOptionsFragment contactOptionsFragment);
}
