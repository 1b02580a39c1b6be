/*
 * Exposes the delegator returned by the TestHistoryModule singleton as a Provider, failing fast
 * instead of handing out null.
 */
package com.calvevik.one.testHistory.ui.testHistory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TestHistoryModule_ProvideDelegatorFactory implements Provider<TestHistoryDelegator> {
  @Override
  public TestHistoryDelegator get() {
    return provideDelegator();
  }

  public static TestHistoryModule_ProvideDelegatorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestHistoryDelegator provideDelegator() {
    // checkNotNull throws a NullPointerException if the module method returns null, so no caller
    // of get() or provideDelegator() ever receives a null delegator.
    return Preconditions.checkNotNull(TestHistoryModule.INSTANCE.provideDelegator());
  }

  /**
   * One shared factory suffices because the module is reached through its static INSTANCE and
   * nothing needs to be stored per factory.
   */
  private static final class InstanceHolder {
    private static final TestHistoryModule_ProvideDelegatorFactory INSTANCE = new TestHistoryModule_ProvideDelegatorFactory();
  }
}
