/*
 * Provides MainActivity2Delegator, which has no dependencies. Every get calls newInstance, which
 * creates a new delegator, while create always returns the same factory.
 */
package com.calvevik.one.presentation.main2.activity;

import javax.inject.Provider;

public final class MainActivity2Delegator_Factory implements Provider<MainActivity2Delegator> {
  @Override
  public MainActivity2Delegator get() {
    return newInstance();
  }

  public static MainActivity2Delegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainActivity2Delegator newInstance() {
    return new MainActivity2Delegator();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final MainActivity2Delegator_Factory INSTANCE = new MainActivity2Delegator_Factory();
  }
}
