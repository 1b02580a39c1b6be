/*
 * Injects the fields of a DashboardActivity. injectMembers asks each of the three providers for a
 * value. It sets the permission store and the navigator through BaseActivity's injector, then sets
 * the activity's own store, so fields declared by the superclass are filled first.
 */
package com.calvevik.one.dashboard.presentation;

import com.calvevik.android.model.state.ILocalStore;
import com.calvevik.one.core.base.BaseActivity_MembersInjector;
import com.calvevik.one.core.model.state.permission.PermissionStateStore;
import com.calvevik.one.core.navigation.ScreenNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<PermissionStateStore> permissionStateStoreProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<ILocalStore> storeProvider;

  public DashboardActivity_MembersInjector(Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ILocalStore> storeProvider) {
    this.permissionStateStoreProvider = permissionStateStoreProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<DashboardActivity> create(Provider<PermissionStateStore> permissionStateStoreProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<ILocalStore> storeProvider) {
    return new DashboardActivity_MembersInjector(permissionStateStoreProvider, screenNavigatorProvider, storeProvider);
  }

  /**
   * Uses BaseActivity's static setters because those two fields belong to the superclass; this
   * injector owns only the store field.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
    BaseActivity_MembersInjector.injectPermissionStateStore(instance, permissionStateStoreProvider.get());
    BaseActivity_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectStore(instance, storeProvider.get());
  }

  /**
   * Being static, this method lets a caller set the store alone without the other providers. It
   * writes the field directly, so the field must be non-private.
   */
  public static void injectStore(DashboardActivity instance, ILocalStore store) {
    instance.store = store;
  }
}
