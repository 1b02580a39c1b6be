/*
 * Supplies TestHistoryDelegator objects through the Provider interface, using one shared factory
 * instance because the delegator takes no constructor arguments.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import javax.inject.Provider;

public final class TestHistoryDelegator_Factory implements Provider<TestHistoryDelegator> {
  @Override
  public TestHistoryDelegator get() {
    // Builds a new delegator on every call; nothing is cached here.
    return newInstance();
  }

  public static TestHistoryDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestHistoryDelegator newInstance() {
    return new TestHistoryDelegator();
  }

  /**
   * The holder class delays creating INSTANCE until create() first touches it, and class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final TestHistoryDelegator_Factory INSTANCE = new TestHistoryDelegator_Factory();
  }
}
