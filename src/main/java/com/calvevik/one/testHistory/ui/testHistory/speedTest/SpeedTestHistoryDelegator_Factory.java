/*
 * Supplies SpeedTestHistoryDelegator objects through Provider; since the delegator takes no
 * arguments, a single shared factory serves all callers and get() constructs a fresh delegator
 * each time.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest;

import javax.inject.Provider;

public final class SpeedTestHistoryDelegator_Factory implements Provider<SpeedTestHistoryDelegator> {
  @Override
  public SpeedTestHistoryDelegator get() {
    return newInstance();
  }

  public static SpeedTestHistoryDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpeedTestHistoryDelegator newInstance() {
    return new SpeedTestHistoryDelegator();
  }

  /**
   * The holder class delays creating INSTANCE until create() first reaches it.
   */
  private static final class InstanceHolder {
    private static final SpeedTestHistoryDelegator_Factory INSTANCE = new SpeedTestHistoryDelegator_Factory();
  }
}
