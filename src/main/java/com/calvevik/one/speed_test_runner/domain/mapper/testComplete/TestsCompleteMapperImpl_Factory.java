/*
 * Builds TestsCompleteMapperImpl objects from a ConnectionManager source. create() wraps a
 * Provider in a factory, get() reads that Provider on each call, and newInstance passes the value
 * straight to the mapper's constructor.
 */
package com.calvevik.one.speed_test_runner.domain.mapper.testComplete;

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

public final class TestsCompleteMapperImpl_Factory implements Provider<TestsCompleteMapperImpl> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public TestsCompleteMapperImpl_Factory(Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public TestsCompleteMapperImpl get() {
    return newInstance(connectionManagerProvider.get());
  }

  public static TestsCompleteMapperImpl_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new TestsCompleteMapperImpl_Factory(connectionManagerProvider);
  }

  /**
   * Lets a caller that already holds a ConnectionManager build a mapper without creating a factory
   * or a Provider.
   */
  public static TestsCompleteMapperImpl newInstance(ConnectionManager connectionManager) {
    return new TestsCompleteMapperImpl(connectionManager);
  }
}
