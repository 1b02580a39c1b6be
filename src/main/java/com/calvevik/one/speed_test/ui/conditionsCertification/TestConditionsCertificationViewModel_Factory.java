/*
 * Supplies TestConditionsCertificationViewModel instances, which need no dependencies, so one
 * factory instance serves every caller of create.
 */
package com.calvevik.one.speed_test.ui.conditionsCertification;

import javax.inject.Provider;

public final class TestConditionsCertificationViewModel_Factory implements Provider<TestConditionsCertificationViewModel> {
  @Override
  public TestConditionsCertificationViewModel get() {
    return newInstance();
  }

  public static TestConditionsCertificationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestConditionsCertificationViewModel newInstance() {
    return new TestConditionsCertificationViewModel();
  }

  /**
   * The holder class creates the single factory the first time create reads INSTANCE. It relies on
   * the one-time class initialization the JVM guarantees.
   */
  private static final class InstanceHolder {
    private static final TestConditionsCertificationViewModel_Factory INSTANCE = new TestConditionsCertificationViewModel_Factory();
  }
}
