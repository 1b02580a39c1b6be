/*
 * Supplies FrequencyController objects that take no dependencies. Every get() builds a new
 * controller through newInstance, while create() always returns the same shared factory.
 */
package com.calvevik.one.settings.ui.schedulerConfig.domain.controller;

import javax.inject.Provider;

public final class FrequencyController_Factory implements Provider<FrequencyController> {
  @Override
  public FrequencyController get() {
    return newInstance();
  }

  public static FrequencyController_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrequencyController newInstance() {
    return new FrequencyController();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, on the first create() call.
     */
    private static final FrequencyController_Factory INSTANCE = new FrequencyController_Factory();
  }
}
