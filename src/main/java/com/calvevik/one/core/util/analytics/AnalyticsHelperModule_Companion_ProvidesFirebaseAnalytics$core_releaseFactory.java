/*
 * Supplies FirebaseAnalytics by passing the Context from the held provider to the provides method
 * of AnalyticsHelperModule.Companion and returning what that method gives back.
 */
package com.calvevik.one.core.util.analytics;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory implements Provider {
  private final Provider<Context> contextProvider;

  public AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return providesFirebaseAnalytics$core_release(contextProvider.get());
  }

  public static AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory create(
      Provider<Context> contextProvider) {
    return new AnalyticsHelperModule_Companion_ProvidesFirebaseAnalytics$core_releaseFactory(contextProvider);
  }

  public static FirebaseAnalytics providesFirebaseAnalytics$core_release(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null FirebaseAnalytics reaches the objects that depend on it; any other value passes
    // through unchanged.
    return Preconditions.checkNotNullFromProvides(AnalyticsHelperModule.Companion.providesFirebaseAnalytics$core_release(context));
  }
}
