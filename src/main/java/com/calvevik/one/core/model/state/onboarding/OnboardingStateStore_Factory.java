/*
 * Builds OnboardingStateStore objects for injection. get() asks both held providers for a Context
 * and a FirebaseRemoteConfig, then passes them to newInstance, which calls the store's
 * constructor. create() and the constructor only keep the providers, so nothing is resolved before
 * get() runs.
 */
package com.calvevik.one.core.model.state.onboarding;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class OnboardingStateStore_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public OnboardingStateStore_Factory(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public OnboardingStateStore get() {
    // Each call makes a new store; whether stores share a Context or config depends on the
    // providers.
    return newInstance(contextProvider.get(), remoteConfigProvider.get());
  }

  public static OnboardingStateStore_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new OnboardingStateStore_Factory(contextProvider, remoteConfigProvider);
  }

  public static OnboardingStateStore newInstance(Context context,
      FirebaseRemoteConfig remoteConfig) {
    return new OnboardingStateStore(context, remoteConfig);
  }
}
