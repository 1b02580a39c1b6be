/*
 * Sets BaseActivity's permission store and screen navigator fields from two providers.
 * injectMembers asks each provider for a value on every call, the store first and then the
 * navigator, and writes them straight into the fields. The static inject methods let other code
 * set one field from a value it already holds, without going through the providers.
 */
package com.calvevik.one.core.base;

import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BaseActivity_MembersInjector(Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.permissionStateStoreProvider = permissionStateStoreProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BaseActivity_MembersInjector(permissionStateStoreProvider, screenNavigatorProvider);
  }

  /**
   * Each call fetches values from the providers anew, so whether two activities share one store or
   * navigator depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectPermissionStateStore(instance, permissionStateStoreProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectPermissionStateStore(BaseActivity instance, PermissionStateStore permissionStateStore) {
    // Assigns the field directly with no null check, so a null value is stored as given.
    instance.permissionStateStore = permissionStateStore;
  }

  public static void injectScreenNavigator(BaseActivity instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }
}
