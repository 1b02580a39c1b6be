/*
 * Supplies DataLimitsController objects that need no dependencies. Every get() constructs a new
 * controller through newInstance, and create() always returns one shared factory.
 */
package com.calvevik.one.settings.ui.settings.controller;

import javax.inject.Provider;

public final class DataLimitsController_Factory implements Provider<DataLimitsController> {
  @Override
  public DataLimitsController get() {
    return newInstance();
  }

  public static DataLimitsController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DataLimitsController newInstance() {
    return new DataLimitsController();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, on the first create() call.
     */
    private static final DataLimitsController_Factory INSTANCE = new DataLimitsController_Factory();
  }
}
