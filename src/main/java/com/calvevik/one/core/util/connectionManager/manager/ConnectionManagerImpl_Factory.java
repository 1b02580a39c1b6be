/*
 * Builds a ConnectionManagerImpl from a Context and an SKSdk, each resolved from its held provider
 * at get() time; create() only keeps the two providers, and newInstance takes values the caller
 * has already resolved.
 */
package com.calvevik.one.core.util.connectionManager.manager;

import android.content.Context;

import com.calvevik.android.SKSdk;

import javax.inject.Provider;

public final class ConnectionManagerImpl_Factory implements Provider {
  private final Provider<Context> contextProvider;

  private final Provider<SKSdk> sdkProvider;

  public ConnectionManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<SKSdk> sdkProvider) {
    this.contextProvider = contextProvider;
    this.sdkProvider = sdkProvider;
  }

  @Override
  public ConnectionManagerImpl get() {
    // Arguments are evaluated left to right, so the Context is fetched before the SKSdk on each
    // call.
    return newInstance(contextProvider.get(), sdkProvider.get());
  }

  public static ConnectionManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<SKSdk> sdkProvider) {
    return new ConnectionManagerImpl_Factory(contextProvider, sdkProvider);
  }

  public static ConnectionManagerImpl newInstance(Context context, SKSdk sdk) {
    return new ConnectionManagerImpl(context, sdk);
  }
}
