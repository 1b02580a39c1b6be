/*
 * Sets MainActivity's injected fields from five providers. The constructor, or create, stores the
 * providers. Each injectMembers call then asks every provider for a value and fills the two fields
 * declared on the base activity through BaseActivity_MembersInjector. It writes the other three
 * directly through this class's static inject methods, which assign package-visible fields, so
 * those fields on MainActivity cannot be private. Nothing is cached here, so whether repeated
 * calls get the same object depends only on how each binding is scoped in the component.
 */
package com.calvevik.one.presentation.main;

import com.calvevik.android.SKSdk;
import com.calvevik.one.core.base.BaseActivity_MembersInjector;
import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.navigation.ScreenNavigator;
import com.calvevik.one.permission.ShowPhonePermissionRationaleObserver;
import com.calvevik.one.permission.ShowPhonePermissionRequestObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Providers are kept rather than values, so get() runs on every injection, not at construction.
   */
  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<SKSdk> sdkProvider;

  private final Provider<ShowPhonePermissionRationaleObserver> showPhonePermissionRationaleObserverProvider;

  private final Provider<ShowPhonePermissionRequestObserver> showPhonePermissionRequestObserverProvider;

  /**
   * Stores the providers without calling them; no value is requested until injectMembers runs.
   */
  public MainActivity_MembersInjector(Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SKSdk> sdkProvider,
      Provider<ShowPhonePermissionRationaleObserver> showPhonePermissionRationaleObserverProvider,
      Provider<ShowPhonePermissionRequestObserver> showPhonePermissionRequestObserverProvider) {
    this.permissionStateStoreProvider = permissionStateStoreProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.sdkProvider = sdkProvider;
    this.showPhonePermissionRationaleObserverProvider = showPhonePermissionRationaleObserverProvider;
    this.showPhonePermissionRequestObserverProvider = showPhonePermissionRequestObserverProvider;
  }

  /**
   * Static factory matching the constructor's argument order; it adds no logic of its own.
   */
  public static MembersInjector<MainActivity> create(Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SKSdk> sdkProvider,
      Provider<ShowPhonePermissionRationaleObserver> showPhonePermissionRationaleObserverProvider,
      Provider<ShowPhonePermissionRequestObserver> showPhonePermissionRequestObserverProvider) {
    return new MainActivity_MembersInjector(permissionStateStoreProvider, screenNavigatorProvider, sdkProvider, showPhonePermissionRationaleObserverProvider, showPhonePermissionRequestObserverProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set first, through the base activity's injector, then the three fields
    // MainActivity declares.
    BaseActivity_MembersInjector.injectPermissionStateStore(instance, permissionStateStoreProvider.get());
    BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectSdk(instance, sdkProvider.get());
    injectShowPhonePermissionRationaleObserver(instance, showPhonePermissionRationaleObserverProvider.get());
    injectShowPhonePermissionRequestObserver(instance, showPhonePermissionRequestObserverProvider.get());
  }

  /**
   * Writes the field directly; being static, it needs no provider and can be called with any
   * SKSdk.
   */
  public static void injectSdk(MainActivity instance, SKSdk sdk) {
    instance.sdk = sdk;
  }

  public static void injectShowPhonePermissionRationaleObserver(MainActivity instance, ShowPhonePermissionRationaleObserver showPhonePermissionRationaleObserver) {
    instance.showPhonePermissionRationaleObserver = showPhonePermissionRationaleObserver;
  }

  public static void injectShowPhonePermissionRequestObserver(MainActivity instance, ShowPhonePermissionRequestObserver showPhonePermissionRequestObserver) {
    instance.showPhonePermissionRequestObserver = showPhonePermissionRequestObserver;
  }
}
