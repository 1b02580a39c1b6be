/*
 * Fills SplashActivity's four injected fields. Providers are stored at construction, and each
 * injectMembers call takes one value from each. The two base activity fields go through
 * BaseActivity_MembersInjector first. Then sdk and errorReporter are written directly by this
 * class's static methods, which need package-visible fields.
 */
package com.calvevik.one.presentation.splash.presentation;

import com.calvevik.android.SKSdk;
import com.calvevik.one.core.base.BaseActivity_MembersInjector;
import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.error_reporter.ErrorReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider is read on every injectMembers call; this class holds no values itself.
   */
  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SKSdk> sdkProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public SplashActivity_MembersInjector(Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SKSdk> sdkProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.permissionStateStoreProvider = permissionStateStoreProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sdkProvider = sdkProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SKSdk> sdkProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    // Same order as the constructor: store, navigator, SDK, error reporter.
    return new SplashActivity_MembersInjector(permissionStateStoreProvider, screenNavigatorProvider, sdkProvider, errorReporterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base activity's injector handles the fields it declares, so its two go first.
    BaseActivity_MembersInjector.injectPermissionStateStore(instance, permissionStateStoreProvider.get());
    BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectSdk(instance, sdkProvider.get());
    injectErrorReporter(instance, errorReporterProvider.get());
  }

  public static void injectSdk(SplashActivity instance, SKSdk sdk) {
    instance.sdk = sdk;
  }

  /**
   * Writes straight to the field; it can be called alone with any ErrorReporter and needs no
   * provider.
   */
  public static void injectErrorReporter(SplashActivity instance, ErrorReporter errorReporter) {
    instance.errorReporter = errorReporter;
  }
}
