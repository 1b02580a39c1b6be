/*
 * Turns a Context into an IPhonePermissionState through PermissionModule and exposes it as a
 * javax.inject.Provider. The constructor and create just keep the Context provider. On each call,
 * get fetches a Context and passes it to the static method below.
 */
package com.calvevik.one.permission.di;

import android.content.Context;

import com.calvevik.one.permission.IPhonePermissionState;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class PermissionModule_ProvidePhonePermissionStateFactory implements Provider<IPhonePermissionState> {
  private final Provider<Context> contextProvider;

  public PermissionModule_ProvidePhonePermissionStateFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IPhonePermissionState get() {
    // No result is kept, so two get calls mean two module lookups.
    return providePhonePermissionState(contextProvider.get());
  }

  public static PermissionModule_ProvidePhonePermissionStateFactory create(
      Provider<Context> contextProvider) {
    return new PermissionModule_ProvidePhonePermissionStateFactory(contextProvider);
  }

  /**
   * Each call is a new module lookup, and its result is checked with Preconditions.checkNotNull.
   */
  public static IPhonePermissionState providePhonePermissionState(Context context) {
    return Preconditions.checkNotNull(PermissionModule.INSTANCE.providePhonePermissionState(context));
  }
}
