/*
 * Fragment-component entry point; Hilt_SubmissionConfirmationFragment casts its component to this
 * interface and calls the method once to fill SubmissionConfirmationFragment's members.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubmissionConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubmissionConfirmationFragment_GeneratedInjector {
  void injectSubmissionConfirmationFragment(SubmissionConfirmationFragment submissionConfirmationFragment);
}
