/*
 * Creates TestRequirementsBuilderImpl objects, which take no constructor arguments, so one shared
 * factory instance serves every caller of create().
 */
package com.calvevik.one.speed_test_runner.requirements;

import javax.inject.Provider;

public final class TestRequirementsBuilderImpl_Factory implements Provider<TestRequirementsBuilderImpl> {
  @Override
  public TestRequirementsBuilderImpl get() {
    return newInstance();
  }

  public static TestRequirementsBuilderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestRequirementsBuilderImpl newInstance() {
    return new TestRequirementsBuilderImpl();
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, and the JVM runs that
   * initialization once, so concurrent first calls all receive the same factory.
   */
  private static final class InstanceHolder {
    private static final TestRequirementsBuilderImpl_Factory INSTANCE = new TestRequirementsBuilderImpl_Factory();
  }
}
