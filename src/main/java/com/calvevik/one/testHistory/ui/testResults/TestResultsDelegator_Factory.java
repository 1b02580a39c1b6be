/*
 * Supplies TestResultsDelegator objects through Provider, with one shared factory, because the
 * delegator needs no constructor arguments.
 */
package com.calvevik.one.testHistory.ui.testResults;

import javax.inject.Provider;

public final class TestResultsDelegator_Factory implements Provider<TestResultsDelegator> {
  @Override
  public TestResultsDelegator get() {
    return newInstance();
  }

  public static TestResultsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestResultsDelegator newInstance() {
    // A new delegator is created on every call, including each get().
    return new TestResultsDelegator();
  }

  private static final class InstanceHolder {
    private static final TestResultsDelegator_Factory INSTANCE = new TestResultsDelegator_Factory();
  }
}
