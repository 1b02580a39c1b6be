/*
 * Builds RunTestsUseCase objects from an Android Context, a TestRunner, a ResultsManager and a
 * TestCompleteMapper. Each get resolves all four from their providers in constructor order and
 * hands them to a new use case, so nothing is cached in this factory.
 */
package com.calvevik.one.speed_test_runner.domain;

import android.content.Context;

import com.calvevik.one.speed_test_runner.domain.mapper.testComplete.TestCompleteMapper;
import com.calvevik.one.speed_test_runner.resultsManager.ResultsManager;
import com.calvevik.one.speed_test_runner.runner.runner.TestRunner;

import javax.inject.Provider;

public final class RunTestsUseCase_Factory implements Provider<RunTestsUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Same dependency type that QuitTestsUseCase_Factory takes; both use cases reach one runner only
   * if the two factories receive providers returning the same object.
   */
  private final Provider<TestRunner> runnerProvider;

  private final Provider<ResultsManager> resultsManagerProvider;

  private final Provider<TestCompleteMapper> testCompleteMapperProvider;

  public RunTestsUseCase_Factory(Provider<Context> contextProvider,
      Provider<TestRunner> runnerProvider, Provider<ResultsManager> resultsManagerProvider,
      Provider<TestCompleteMapper> testCompleteMapperProvider) {
    // Providers are stored without null checks, so a null one fails only when get runs.
    this.contextProvider = contextProvider;
    this.runnerProvider = runnerProvider;
    this.resultsManagerProvider = resultsManagerProvider;
    this.testCompleteMapperProvider = testCompleteMapperProvider;
  }

  @Override
  public RunTestsUseCase get() {
    return newInstance(contextProvider.get(), runnerProvider.get(), resultsManagerProvider.get(), testCompleteMapperProvider.get());
  }

  public static RunTestsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<TestRunner> runnerProvider, Provider<ResultsManager> resultsManagerProvider,
      Provider<TestCompleteMapper> testCompleteMapperProvider) {
    return new RunTestsUseCase_Factory(contextProvider, runnerProvider, resultsManagerProvider, testCompleteMapperProvider);
  }

  /**
   * Lets callers that already hold the four objects build the use case without providers.
   */
  public static RunTestsUseCase newInstance(Context context, TestRunner runner,
      ResultsManager resultsManager, TestCompleteMapper testCompleteMapper) {
    return new RunTestsUseCase(context, runner, resultsManager, testCompleteMapper);
  }
}
