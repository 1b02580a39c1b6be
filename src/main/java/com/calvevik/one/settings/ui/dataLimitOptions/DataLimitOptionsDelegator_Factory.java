/*
 * Creates DataLimitOptionsDelegator objects, which take no dependencies; get() builds a new one on
 * each call.
 */
package com.calvevik.one.settings.ui.dataLimitOptions;

import javax.inject.Provider;

public final class DataLimitOptionsDelegator_Factory implements Provider<DataLimitOptionsDelegator> {
  @Override
  public DataLimitOptionsDelegator get() {
    return newInstance();
  }

  public static DataLimitOptionsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitOptionsDelegator newInstance() {
    return new DataLimitOptionsDelegator();
  }

  /**
   * The JVM initialises this holder only when create() first reads INSTANCE, so the one shared
   * factory is made lazily and thread-safely.
   */
  private static final class InstanceHolder {
    static final DataLimitOptionsDelegator_Factory INSTANCE = new DataLimitOptionsDelegator_Factory();
  }
}
