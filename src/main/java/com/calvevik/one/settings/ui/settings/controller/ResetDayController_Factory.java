/*
 * Supplies ResetDayController objects that need no dependencies. Every get() constructs a new
 * controller through newInstance, and create() always returns one shared factory.
 */
package com.calvevik.one.settings.ui.settings.controller;

import javax.inject.Provider;

public final class ResetDayController_Factory implements Provider<ResetDayController> {
  @Override
  public ResetDayController get() {
    return newInstance();
  }

  public static ResetDayController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResetDayController newInstance() {
    return new ResetDayController();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, on the first create() call.
     */
    private static final ResetDayController_Factory INSTANCE = new ResetDayController_Factory();
  }
}
