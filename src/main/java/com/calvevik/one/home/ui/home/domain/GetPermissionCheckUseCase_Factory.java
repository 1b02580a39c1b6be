/*
 * Creates GetPermissionCheckUseCase objects from a Context provider. get resolves the context at
 * call time and passes it to newInstance, and create builds a new factory on each call rather than
 * sharing one.
 */
package com.calvevik.one.home.ui.home.domain;

import android.content.Context;

import javax.inject.Provider;

public final class GetPermissionCheckUseCase_Factory implements Provider<GetPermissionCheckUseCase> {
  private final Provider<Context> contextProvider;

  public GetPermissionCheckUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPermissionCheckUseCase get() {
    // The context is fetched again on each get, so every use case receives what the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static GetPermissionCheckUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetPermissionCheckUseCase_Factory(contextProvider);
  }

  public static GetPermissionCheckUseCase newInstance(Context context) {
    return new GetPermissionCheckUseCase(context);
  }
}
