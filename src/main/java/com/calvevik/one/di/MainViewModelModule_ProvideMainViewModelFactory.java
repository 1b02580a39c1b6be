/*
 * Builds a MainViewModel from an AppUpdateConfig, an AppBuildConfig and a FirebaseRemoteConfig.
 * The three providers are stored at construction and nothing is resolved until get() runs. Each
 * get() pulls one value from every provider and passes them to the MainViewModelModule singleton,
 * whose result must be non-null.
 */
package com.calvevik.one.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.presentation.main.MainViewModel;
import com.calvevik.one.updateappmanager.AppBuildConfig;
import com.calvevik.one.updateappmanager.AppUpdateConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainViewModelModule_ProvideMainViewModelFactory implements Provider {
  private final Provider<AppUpdateConfig> appUpdateConfigProvider;

  private final Provider<AppBuildConfig> buildConfigProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public MainViewModelModule_ProvideMainViewModelFactory(
      Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.appUpdateConfigProvider = appUpdateConfigProvider;
    this.buildConfigProvider = buildConfigProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MainViewModel get() {
    // All three providers are asked again on every call; whether the same config objects come back
    // depends on those providers, not on this class.
    return provideMainViewModel(appUpdateConfigProvider.get(), buildConfigProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Wraps the providers without calling any of them, so creating the factory resolves no
   * dependency.
   */
  public static MainViewModelModule_ProvideMainViewModelFactory create(
      Provider<AppUpdateConfig> appUpdateConfigProvider,
      Provider<AppBuildConfig> buildConfigProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new MainViewModelModule_ProvideMainViewModelFactory(appUpdateConfigProvider, buildConfigProvider, remoteConfigProvider);
  }

  public static MainViewModel provideMainViewModel(AppUpdateConfig appUpdateConfig,
      AppBuildConfig buildConfig, FirebaseRemoteConfig remoteConfig) {
    // Goes through the shared MainViewModelModule.INSTANCE rather than a module passed in; a null
    // view model from it becomes a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(MainViewModelModule.INSTANCE.provideMainViewModel(appUpdateConfig, buildConfig, remoteConfig));
  }
}
