/*
 * Produces an okhttp3 Cache for a Context taken from the held provider, resolving that Context
 * only when get() runs and leaving the building to the NetworkingModule singleton.
 */
package com.calvevik.one.di;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkingModule_ProvideCacheFactory implements Provider {
  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideCacheFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideCache(contextProvider.get());
  }

  public static NetworkingModule_ProvideCacheFactory create(Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideCacheFactory(contextProvider);
  }

  public static Cache provideCache(Context context) {
    // A null Cache from the module is turned into a NullPointerException here rather than reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideCache(context));
  }
}
