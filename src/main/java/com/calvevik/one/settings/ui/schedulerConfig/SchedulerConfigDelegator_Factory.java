/*
 * Supplies SchedulerConfigDelegator objects, which take no dependencies, through one shared
 * factory instance.
 */
package com.calvevik.one.settings.ui.schedulerConfig;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SchedulerConfigDelegator_Factory implements Provider<SchedulerConfigDelegator> {
  @Override
  public SchedulerConfigDelegator get() {
    return newInstance();
  }

  // Returns the single factory held by InstanceHolder, created when that nested class is first
  // used; every get() call still builds a fresh delegator.
  public static SchedulerConfigDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerConfigDelegator newInstance() {
    return new SchedulerConfigDelegator();
  }

  private static final class InstanceHolder {
    private static final SchedulerConfigDelegator_Factory INSTANCE = new SchedulerConfigDelegator_Factory();
  }
}
