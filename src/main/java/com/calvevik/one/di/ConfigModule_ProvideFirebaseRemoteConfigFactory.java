/*
 * Supplies the FirebaseRemoteConfig returned by
 * ConfigModule.INSTANCE.provideFirebaseRemoteConfig() on each get, and checkNotNullFromProvides
 * rejects a null result. Because it takes no inputs, create always returns the one factory held in
 * the holder class.
 */
package com.calvevik.one.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ConfigModule_ProvideFirebaseRemoteConfigFactory implements Provider<FirebaseRemoteConfig> {
  public static ConfigModule_ProvideFirebaseRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideFirebaseRemoteConfig());
  }

  @Override
  public FirebaseRemoteConfig get() {
    return provideFirebaseRemoteConfig();
  }

  private static final class InstanceHolder {
    private static final ConfigModule_ProvideFirebaseRemoteConfigFactory INSTANCE = new ConfigModule_ProvideFirebaseRemoteConfigFactory();
  }
}
