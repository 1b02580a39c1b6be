/*
 * Supplies TestConditionsDelegator objects through the javax.inject Provider interface; get builds
 * a new delegator each time, while create always returns one shared factory.
 */
package com.calvevik.one.speed_test.ui.testCondtions;

import javax.inject.Provider;

public final class TestConditionsDelegator_Factory implements Provider<TestConditionsDelegator> {
  @Override
  public TestConditionsDelegator get() {
    return newInstance();
  }

  public static TestConditionsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestConditionsDelegator newInstance() {
    return new TestConditionsDelegator();
  }

  /**
   * Loaded only when create first runs, so exactly one factory instance ever exists.
   */
  private static final class InstanceHolder {
    private static final TestConditionsDelegator_Factory INSTANCE = new TestConditionsDelegator_Factory();
  }
}
