/*
 * Turns a Context into an ILocationPermissionState through
 * PermissionModule.provideNetworkStatusData and exposes it as a javax.inject.Provider. Each get
 * fetches a Context and calls the module anew, while create and the constructor only store the
 * provider.
 */
package com.calvevik.one.permission.di;

import android.content.Context;

import com.calvevik.one.permission.ILocationPermissionState;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PermissionModule_ProvideNetworkStatusDataFactory implements Provider<ILocationPermissionState> {
  private final Provider<Context> contextProvider;

  public PermissionModule_ProvideNetworkStatusDataFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocationPermissionState get() {
    return provideNetworkStatusData(contextProvider.get());
  }

  public static PermissionModule_ProvideNetworkStatusDataFactory create(
      Provider<Context> contextProvider) {
    return new PermissionModule_ProvideNetworkStatusDataFactory(contextProvider);
  }

  public static ILocationPermissionState provideNetworkStatusData(Context context) {
    // A null from the module throws NullPointerException here instead of reaching the caller.
    return Preconditions.checkNotNull(PermissionModule.INSTANCE.provideNetworkStatusData(context));
  }
}
