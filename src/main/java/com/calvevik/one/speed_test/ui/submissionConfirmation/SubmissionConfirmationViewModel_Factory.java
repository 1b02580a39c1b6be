/*
 * Supplies SubmissionConfirmationViewModel objects through the javax.inject Provider interface,
 * building a new view model on every get call.
 */
package com.calvevik.one.speed_test.ui.submissionConfirmation;

import javax.inject.Provider;

public final class SubmissionConfirmationViewModel_Factory implements Provider<SubmissionConfirmationViewModel> {
  @Override
  public SubmissionConfirmationViewModel get() {
    return newInstance();
  }

  public static SubmissionConfirmationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubmissionConfirmationViewModel newInstance() {
    return new SubmissionConfirmationViewModel();
  }

  /**
   * Holds the one stateless factory that create returns; the JVM builds it at most once, on first
   * use, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final SubmissionConfirmationViewModel_Factory INSTANCE = new SubmissionConfirmationViewModel_Factory();
  }
}
