/*
 * Supplies SwitchController objects that take no dependencies. Every get() builds a new controller
 * through newInstance, while create() always returns the same shared factory.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.controller;

import javax.inject.Provider;

public final class SwitchController_Factory implements Provider<SwitchController> {
  @Override
  public SwitchController get() {
    return newInstance();
  }

  public static SwitchController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SwitchController newInstance() {
    return new SwitchController();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, on the first create() call.
     */
    private static final SwitchController_Factory INSTANCE = new SwitchController_Factory();
  }
}
