/*
 * Supplies RunTestsValidatorUseCase instances, each built around a ConnectionManager taken from
 * the held provider when get is called.
 */
package com.calvevik.one.speed_test.ui.runTest.domain;

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;

import javax.inject.Provider;

public final class RunTestsValidatorUseCase_Factory implements Provider<RunTestsValidatorUseCase> {
  private final Provider<ConnectionManager> connectionManagerProvider;

  public RunTestsValidatorUseCase_Factory(
      Provider<ConnectionManager> connectionManagerProvider) {
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public RunTestsValidatorUseCase get() {
    // The provider is queried on every call. The validator receives whatever ConnectionManager it
    // returns at that moment, whether shared or new.
    return newInstance(connectionManagerProvider.get());
  }

  public static RunTestsValidatorUseCase_Factory create(
      Provider<ConnectionManager> connectionManagerProvider) {
    return new RunTestsValidatorUseCase_Factory(connectionManagerProvider);
  }

  public static RunTestsValidatorUseCase newInstance(ConnectionManager connectionManager) {
    return new RunTestsValidatorUseCase(connectionManager);
  }
}
