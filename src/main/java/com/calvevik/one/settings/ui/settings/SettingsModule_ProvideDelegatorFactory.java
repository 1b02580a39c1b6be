/*
 * Supplies SettingsDelegator by calling SettingsModule.INSTANCE.provideDelegator() instead of a
 * constructor. Whether get() returns a new or a shared delegator therefore depends on that module
 * method. create() returns a single, lazily built factory.
 */
package com.calvevik.one.settings.ui.settings;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class SettingsModule_ProvideDelegatorFactory implements Provider<SettingsDelegator> {
  @Override
  public SettingsDelegator get() {
    return provideDelegator();
  }

  public static SettingsModule_ProvideDelegatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsDelegator provideDelegator() {
    // The module's delegator goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideDelegator());
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this once, on the first create() call.
     */
    private static final SettingsModule_ProvideDelegatorFactory INSTANCE = new SettingsModule_ProvideDelegatorFactory();
  }
}
