/*
 * Hands out a Gson built by the NetworkingModule singleton; the factory has no fields and needs no
 * inputs.
 */
package com.calvevik.one.di;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideGsonFactory implements Provider {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static NetworkingModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.INSTANCE.provideGson());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares one
   * factory without locking.
   */
  private static final class InstanceHolder {
    private static final NetworkingModule_ProvideGsonFactory INSTANCE = new NetworkingModule_ProvideGsonFactory();
  }
}
