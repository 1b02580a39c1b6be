/*
 * Supplies TestDefinitionsDelegator objects that take no constructor arguments. Every get() builds
 * a new delegator through newInstance, while create() always returns the same shared factory.
 */
package com.calvevik.one.settings.ui.testDefinitions;

import javax.inject.Provider;

public final class TestDefinitionsDelegator_Factory implements Provider<TestDefinitionsDelegator> {
  @Override
  public TestDefinitionsDelegator get() {
    return newInstance();
  }

  public static TestDefinitionsDelegator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestDefinitionsDelegator newInstance() {
    return new TestDefinitionsDelegator();
  }

  private static final class InstanceHolder {
    /**
     * Java's class initialization creates this lazily, once, on the first create() call.
     */
    private static final TestDefinitionsDelegator_Factory INSTANCE = new TestDefinitionsDelegator_Factory();
  }
}
