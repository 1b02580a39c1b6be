/*
 * Builds PrivacyPolicyViewModel objects around a FirebaseRemoteConfig obtained from an injected
 * provider. get() asks the provider on each call and hands the result to newInstance.
 */
package com.calvevik.one.settings.ui.privacyPolicy;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PrivacyPolicyViewModel_Factory implements Provider<PrivacyPolicyViewModel> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public PrivacyPolicyViewModel_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PrivacyPolicyViewModel get() {
    return newInstance(remoteConfigProvider.get());
  }

  // Only stores the provider in a new factory; the remote config instance is not requested until
  // get() runs, and each later get() requests it again.
  public static PrivacyPolicyViewModel_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new PrivacyPolicyViewModel_Factory(remoteConfigProvider);
  }

  public static PrivacyPolicyViewModel newInstance(FirebaseRemoteConfig remoteConfig) {
    return new PrivacyPolicyViewModel(remoteConfig);
  }
}
