/*
 * Supplies SchedulerOptionsViewModel objects that take no constructor arguments. Every get()
 * builds a new view model through newInstance, while create() always hands back one shared
 * factory.
 */
package com.calvevik.one.settings.ui.schedulerOptions;

import javax.inject.Provider;

public final class SchedulerOptionsViewModel_Factory implements Provider<SchedulerOptionsViewModel> {
  @Override
  public SchedulerOptionsViewModel get() {
    return newInstance();
  }

  public static SchedulerOptionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerOptionsViewModel newInstance() {
    return new SchedulerOptionsViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, when create() first runs.
     */
    private static final SchedulerOptionsViewModel_Factory INSTANCE = new SchedulerOptionsViewModel_Factory();
  }
}
