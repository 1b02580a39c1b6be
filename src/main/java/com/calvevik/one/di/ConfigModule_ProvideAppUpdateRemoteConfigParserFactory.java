/*
 * Builds an IAppUpdateRemoteConfigParser from a FirebaseRemoteConfig and a Gson instance, each
 * taken from its own provider, by calling
 * ConfigModule.INSTANCE.provideAppUpdateRemoteConfigParser. The FirebaseRemoteConfig provider may
 * be ConfigModule_ProvideFirebaseRemoteConfigFactory, and the parser feeds
 * ConfigModule_ProvideAppUpdateConfigFactory. A null parser is rejected by
 * checkNotNullFromProvides.
 */
package com.calvevik.one.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAppUpdateRemoteConfigParserFactory implements Provider<IAppUpdateRemoteConfigParser> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public ConfigModule_ProvideAppUpdateRemoteConfigParserFactory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public IAppUpdateRemoteConfigParser get() {
    // Java evaluates arguments left to right, so the FirebaseRemoteConfig provider is always
    // called before the Gson provider; if the first throws, the second is never asked.
    return provideAppUpdateRemoteConfigParser(firebaseRemoteConfigProvider.get(), gsonProvider.get());
  }

  public static ConfigModule_ProvideAppUpdateRemoteConfigParserFactory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Gson> gsonProvider) {
    // Creates a new factory per call because each one keeps its own pair of providers.
    return new ConfigModule_ProvideAppUpdateRemoteConfigParserFactory(firebaseRemoteConfigProvider, gsonProvider);
  }

  public static IAppUpdateRemoteConfigParser provideAppUpdateRemoteConfigParser(
      FirebaseRemoteConfig firebaseRemoteConfig, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppUpdateRemoteConfigParser(firebaseRemoteConfig, gson));
  }
}
