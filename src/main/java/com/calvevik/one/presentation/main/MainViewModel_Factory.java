/*
 * Builds MainViewModel from four dependencies: the app update config, the build config,
 * FirebaseRemoteConfig and MainActivityAppUpdateUseCase. The factory stores one provider per
 * dependency. get pulls a value from each provider in constructor order and passes them to
 * newInstance, which calls the MainViewModel constructor directly. Neither create nor the
 * constructor does any lookups, so dependencies are resolved only when get runs, and each get
 * yields a new MainViewModel.
 */
package com.calvevik.one.presentation.main;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.main.MainActivityAppUpdateUseCase;
import com.calvevik.one.updateappmanager.AppBuildConfig;
import com.calvevik.one.updateappmanager.AppUpdateConfig;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Provider<MainViewModel> {
  private final Provider<AppUpdateConfig> appUpdateConfigProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  /**
   * Supplies the use case that newInstance passes as appUpdateCheckAvailability, the fourth
   * MainViewModel argument.
   */
  private final Provider<MainActivityAppUpdateUseCase> appUpdateCheckAvailabilityProvider;

  public MainViewModel_Factory(Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MainActivityAppUpdateUseCase> appUpdateCheckAvailabilityProvider) {
    this.appUpdateConfigProvider = appUpdateConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.appUpdateCheckAvailabilityProvider = appUpdateCheckAvailabilityProvider;
  }

  @Override
  public MainViewModel get() {
    return newInstance(appUpdateConfigProvider.get(), buildConfigProvider.get(), remoteConfigProvider.get(), appUpdateCheckAvailabilityProvider.get());
  }

  public static MainViewModel_Factory create(Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<MainActivityAppUpdateUseCase> appUpdateCheckAvailabilityProvider) {
    return new MainViewModel_Factory(appUpdateConfigProvider, buildConfigProvider, remoteConfigProvider, appUpdateCheckAvailabilityProvider);
  }

  /**
   * Parameter order must match MainViewModel's constructor, and callers that already hold the four
   * values can use this without a factory.
   */
  public static MainViewModel newInstance(AppUpdateConfig appUpdateConfig,
      AppBuildConfig buildConfig, FirebaseRemoteConfig remoteConfig,
      MainActivityAppUpdateUseCase appUpdateCheckAvailability) {
    return new MainViewModel(appUpdateConfig, buildConfig, remoteConfig, appUpdateCheckAvailability);
  }
}
