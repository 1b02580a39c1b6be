/*
 * Builds an AnalyticsHelperImpl around the FirebaseAnalytics object that the held provider returns
 * at get() time; create() only stores that provider, and newInstance takes the FirebaseAnalytics
 * directly.
 */
package com.calvevik.one.core.util.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

public final class AnalyticsHelperImpl_Factory implements Provider {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public AnalyticsHelperImpl_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsHelperImpl get() {
    // A new helper is made on each call, so a caller wanting one shared helper must keep the
    // result itself.
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static AnalyticsHelperImpl_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new AnalyticsHelperImpl_Factory(firebaseAnalyticsProvider);
  }

  public static AnalyticsHelperImpl newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new AnalyticsHelperImpl(firebaseAnalytics);
  }
}
