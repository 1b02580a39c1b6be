/*
 * Supplies SchemaBuilderImpl objects built from a FirebaseRemoteConfig and a ServerManager. The
 * factory keeps a Provider for each, and get() reads the remote config first and the server
 * manager second before handing both to newInstance and then the constructor.
 */
package com.calvevik.one.speed_test_runner.schemaBuilder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calvevik.one.speed_test_runner.serverManager.ServerManager;

import javax.inject.Provider;

public final class SchemaBuilderImpl_Factory implements Provider<SchemaBuilderImpl> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<ServerManager> serverManagerProvider;

  public SchemaBuilderImpl_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ServerManager> serverManagerProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.serverManagerProvider = serverManagerProvider;
  }

  @Override
  public SchemaBuilderImpl get() {
    // Neither provider is read while the factory is built or by create(). They are read only here,
    // once per built SchemaBuilderImpl.
    return newInstance(firebaseRemoteConfigProvider.get(), serverManagerProvider.get());
  }

  public static SchemaBuilderImpl_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<ServerManager> serverManagerProvider) {
    return new SchemaBuilderImpl_Factory(firebaseRemoteConfigProvider, serverManagerProvider);
  }

  /**
   * Argument order follows the SchemaBuilderImpl constructor, with the remote config first and the
   * server manager second.
   */
  public static SchemaBuilderImpl newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      ServerManager serverManager) {
    return new SchemaBuilderImpl(firebaseRemoteConfig, serverManager);
  }
}
