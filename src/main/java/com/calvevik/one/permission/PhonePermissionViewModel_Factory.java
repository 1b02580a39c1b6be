/*
 * Provider that builds a PhonePermissionViewModel from an IPhonePermissionState. Each get() asks
 * the stored provider for a state at that moment, so whether view models share state depends on
 * that provider. newInstance() takes a state directly and skips any provider.
 */
package com.calvevik.one.permission;

import javax.inject.Provider;

public final class PhonePermissionViewModel_Factory implements Provider<PhonePermissionViewModel> {
  private final Provider<IPhonePermissionState> permissionStateProvider;

  public PhonePermissionViewModel_Factory(
      Provider<IPhonePermissionState> permissionStateProvider) {
    this.permissionStateProvider = permissionStateProvider;
  }

  @Override
  public PhonePermissionViewModel get() {
    return newInstance(permissionStateProvider.get());
  }

  public static PhonePermissionViewModel_Factory create(
      Provider<IPhonePermissionState> permissionStateProvider) {
    return new PhonePermissionViewModel_Factory(permissionStateProvider);
  }

  public static PhonePermissionViewModel newInstance(IPhonePermissionState permissionState) {
    return new PhonePermissionViewModel(permissionState);
  }
}
