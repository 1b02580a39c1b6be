/*
 * Builds TermsActivityViewModel instances for the injection framework. get() pulls an SKSdk from
 * the stored provider on each call and passes it to newInstance(), which wraps the constructor and
 * can also be called directly.
 */
package com.calvevik.one.terms.ui;

import com.calvevik.android.SKSdk;

import javax.inject.Provider;

public final class TermsActivityViewModel_Factory implements Provider {
  private final Provider<SKSdk> sdkProvider;

  public TermsActivityViewModel_Factory(Provider<SKSdk> sdkProvider) {
    this.sdkProvider = sdkProvider;
  }

  @Override
  public TermsActivityViewModel get() {
    return newInstance(sdkProvider.get());
  }

  public static TermsActivityViewModel_Factory create(Provider<SKSdk> sdkProvider) {
    return new TermsActivityViewModel_Factory(sdkProvider);
  }

  public static TermsActivityViewModel newInstance(SKSdk sdk) {
    return new TermsActivityViewModel(sdk);
  }
}
