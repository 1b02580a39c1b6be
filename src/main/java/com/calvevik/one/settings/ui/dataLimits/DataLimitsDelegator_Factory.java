/*
 * Creates DataLimitsDelegator objects, which have no dependencies. create() hands out one lazily
 * built shared factory from InstanceHolder, and each get() returns a fresh delegator through
 * newInstance().
 */
package com.calvevik.one.settings.ui.dataLimits;

import javax.inject.Provider;

public final class DataLimitsDelegator_Factory implements Provider<DataLimitsDelegator> {
  @Override
  public DataLimitsDelegator get() {
    return newInstance();
  }

  public static DataLimitsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitsDelegator newInstance() {
    return new DataLimitsDelegator();
  }

  private static final class InstanceHolder {
    static final DataLimitsDelegator_Factory INSTANCE = new DataLimitsDelegator_Factory();
  }
}
