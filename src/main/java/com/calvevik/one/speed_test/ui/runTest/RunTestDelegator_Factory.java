/*
 * get supplies a new RunTestDelegator on each call. create returns one shared factory held in a
 * lazily initialized holder class.
 */
package com.calvevik.one.speed_test.ui.runTest;

import javax.inject.Provider;

public final class RunTestDelegator_Factory implements Provider<RunTestDelegator> {
  @Override
  public RunTestDelegator get() {
    return newInstance();
  }

  public static RunTestDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RunTestDelegator newInstance() {
    return new RunTestDelegator();
  }

  private static final class InstanceHolder {
    private static final RunTestDelegator_Factory INSTANCE = new RunTestDelegator_Factory();
  }
}
