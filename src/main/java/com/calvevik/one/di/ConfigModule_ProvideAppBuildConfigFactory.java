/*
 * Supplies the AppBuildConfig from ConfigModule.INSTANCE.provideAppBuildConfig() on every get
 * call, with a null result rejected by checkNotNullFromProvides. The module method takes no
 * arguments, so create reuses one factory instance from the holder class instead of building a new
 * one.
 */
package com.calvevik.one.di;

import com.calvevik.one.updateappmanager.AppBuildConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class ConfigModule_ProvideAppBuildConfigFactory implements Provider<AppBuildConfig> {
  public static ConfigModule_ProvideAppBuildConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppBuildConfig provideAppBuildConfig() {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideAppBuildConfig());
  }

  @Override
  public AppBuildConfig get() {
    return provideAppBuildConfig();
  }

  private static final class InstanceHolder {
    private static final ConfigModule_ProvideAppBuildConfigFactory INSTANCE = new ConfigModule_ProvideAppBuildConfigFactory();
  }
}
