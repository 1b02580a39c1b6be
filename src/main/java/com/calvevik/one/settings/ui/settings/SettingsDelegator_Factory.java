/*
 * Supplies SettingsDelegator objects with no dependencies. Each get() constructs a new delegator,
 * and create() always returns one shared factory.
 */
package com.calvevik.one.settings.ui.settings;

import javax.inject.Provider;

public final class SettingsDelegator_Factory implements Provider<SettingsDelegator> {
  @Override
  public SettingsDelegator get() {
    return newInstance();
  }

  public static SettingsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsDelegator newInstance() {
    return new SettingsDelegator();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, when create() first runs.
     */
    private static final SettingsDelegator_Factory INSTANCE = new SettingsDelegator_Factory();
  }
}
