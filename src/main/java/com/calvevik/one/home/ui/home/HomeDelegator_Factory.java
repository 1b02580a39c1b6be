/*
 * Supplies HomeDelegator objects. get builds a new one on every call, while create returns one
 * shared factory from a lazily loaded holder class.
 */
package com.calvevik.one.home.ui.home;

import javax.inject.Provider;

public final class HomeDelegator_Factory implements Provider<HomeDelegator> {
  @Override
  public HomeDelegator get() {
    return newInstance();
  }

  public static HomeDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDelegator newInstance() {
    return new HomeDelegator();
  }

  /**
   * The holder's static field is set only when create() first touches it, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    static final HomeDelegator_Factory INSTANCE = new HomeDelegator_Factory();
  }
}
