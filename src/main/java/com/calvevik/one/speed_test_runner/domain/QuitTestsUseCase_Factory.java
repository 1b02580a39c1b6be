/*
 * Builds QuitTestsUseCase objects around a TestRunner obtained from the injected provider on each
 * get.
 */
package com.calvevik.one.speed_test_runner.domain;

import com.calvevik.one.speed_test_runner.runner.runner.TestRunner;

import javax.inject.Provider;

public final class QuitTestsUseCase_Factory implements Provider<QuitTestsUseCase> {
  private final Provider<TestRunner> runnerProvider;

  public QuitTestsUseCase_Factory(Provider<TestRunner> runnerProvider) {
    this.runnerProvider = runnerProvider;
  }

  @Override
  public QuitTestsUseCase get() {
    // The use case acts on whatever runner the provider returns; it shares a runner with
    // RunTestsUseCase only if both factories get providers returning the same object.
    return newInstance(runnerProvider.get());
  }

  public static QuitTestsUseCase_Factory create(Provider<TestRunner> runnerProvider) {
    return new QuitTestsUseCase_Factory(runnerProvider);
  }

  public static QuitTestsUseCase newInstance(TestRunner runner) {
    return new QuitTestsUseCase(runner);
  }
}
