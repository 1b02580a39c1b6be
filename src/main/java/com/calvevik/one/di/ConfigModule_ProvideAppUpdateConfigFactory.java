/*
 * Builds an AppUpdateConfig from an IAppUpdateRemoteConfigParser. get resolves the parser from its
 * provider, and the parser itself is built by
 * ConfigModule_ProvideAppUpdateRemoteConfigParserFactory when that factory is the one wired in.
 * The parser is then passed to ConfigModule.INSTANCE.provideAppUpdateConfig.
 */
package com.calvevik.one.di;

import com.calvevik.one.updateappmanager.AppUpdateConfig;
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAppUpdateConfigFactory implements Provider<AppUpdateConfig> {
  private final Provider<IAppUpdateRemoteConfigParser> appUpdateRemoteConfigParserProvider;

  public ConfigModule_ProvideAppUpdateConfigFactory(
      Provider<IAppUpdateRemoteConfigParser> appUpdateRemoteConfigParserProvider) {
    this.appUpdateRemoteConfigParserProvider = appUpdateRemoteConfigParserProvider;
  }

  @Override
  public AppUpdateConfig get() {
    // The parser is resolved anew on each call, so whether configs share a parser depends on the
    // provider that was passed in.
    return provideAppUpdateConfig(appUpdateRemoteConfigParserProvider.get());
  }

  public static ConfigModule_ProvideAppUpdateConfigFactory create(
      Provider<IAppUpdateRemoteConfigParser> appUpdateRemoteConfigParserProvider) {
    return new ConfigModule_ProvideAppUpdateConfigFactory(appUpdateRemoteConfigParserProvider);
  }

  public static AppUpdateConfig provideAppUpdateConfig(
      IAppUpdateRemoteConfigParser appUpdateRemoteConfigParser) {
    // A null config from the module method throws here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppUpdateConfig(appUpdateRemoteConfigParser));
  }
}
