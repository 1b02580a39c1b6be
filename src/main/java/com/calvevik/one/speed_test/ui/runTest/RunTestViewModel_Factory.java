/*
 * Builds RunTestViewModel instances from eight dependency providers: the delegator, schedulers,
 * the get-tests, run-tests, quit-tests and validator use cases, the data limit use case and the
 * connection manager. The constructor only stores the providers. Each get call resolves all eight
 * and passes the results to newInstance.
 */
package com.calvevik.one.speed_test.ui.runTest;

import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.speed_test.ui.runTest.domain.GetDataLimitUseCase;
import com.calvevik.one.speed_test.ui.runTest.domain.GetTestsUseCase;
import com.calvevik.one.speed_test.ui.runTest.domain.RunTestsValidatorUseCase;
import com.calvevik.one.speed_test_runner.domain.QuitTestsUseCase;
import com.calvevik.one.speed_test_runner.domain.RunTestsUseCase;

import javax.inject.Provider;

public final class RunTestViewModel_Factory implements Provider<RunTestViewModel> {
  /**
   * Fields hold providers rather than objects, so constructing the factory creates no dependency.
   * Nothing is resolved until get runs.
   */
  private final Provider<RunTestDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetTestsUseCase> getTestsProvider;

  private final Provider<RunTestsUseCase> runTestsProvider;

  private final Provider<QuitTestsUseCase> quitTestsProvider;

  private final Provider<RunTestsValidatorUseCase> runTestValidationProvider;

  private final Provider<GetDataLimitUseCase> getDataLimitProvider;

  /**
   * ConnectionManager is injected here directly. GetDataLimitUseCase and RunTestsValidatorUseCase
   * also take one, but this factory receives those use cases already built.
   */
  private final Provider<ConnectionManager> connectionManagerProvider;

  public RunTestViewModel_Factory(Provider<RunTestDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<GetTestsUseCase> getTestsProvider,
      Provider<RunTestsUseCase> runTestsProvider, Provider<QuitTestsUseCase> quitTestsProvider,
      Provider<RunTestsValidatorUseCase> runTestValidationProvider,
      Provider<GetDataLimitUseCase> getDataLimitProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getTestsProvider = getTestsProvider;
    this.runTestsProvider = runTestsProvider;
    this.quitTestsProvider = quitTestsProvider;
    this.runTestValidationProvider = runTestValidationProvider;
    this.getDataLimitProvider = getDataLimitProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public RunTestViewModel get() {
    // Providers are resolved left to right in field order, and then the view model is constructed.
    // If any provider throws, the constructor is never reached. Every call yields a separate view
    // model.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getTestsProvider.get(), runTestsProvider.get(), quitTestsProvider.get(), runTestValidationProvider.get(), getDataLimitProvider.get(), connectionManagerProvider.get());
  }

  public static RunTestViewModel_Factory create(Provider<RunTestDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<GetTestsUseCase> getTestsProvider,
      Provider<RunTestsUseCase> runTestsProvider, Provider<QuitTestsUseCase> quitTestsProvider,
      Provider<RunTestsValidatorUseCase> runTestValidationProvider,
      Provider<GetDataLimitUseCase> getDataLimitProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    // This static entry just wraps the constructor and keeps the same parameter order.
    return new RunTestViewModel_Factory(delegatorProvider, schedulersProvider, getTestsProvider, runTestsProvider, quitTestsProvider, runTestValidationProvider, getDataLimitProvider, connectionManagerProvider);
  }

  public static RunTestViewModel newInstance(RunTestDelegator delegator,
      SchedulersProvider schedulersProvider, GetTestsUseCase getTests, RunTestsUseCase runTests,
      QuitTestsUseCase quitTests, RunTestsValidatorUseCase runTestValidation,
      GetDataLimitUseCase getDataLimit, ConnectionManager connectionManager) {
    // newInstance skips the providers, so code that already holds the dependencies can build the
    // view model directly. The argument order mirrors the RunTestViewModel constructor.
    return new RunTestViewModel(delegator, schedulersProvider, getTests, runTests, quitTests, runTestValidation, getDataLimit, connectionManager);
  }
}
