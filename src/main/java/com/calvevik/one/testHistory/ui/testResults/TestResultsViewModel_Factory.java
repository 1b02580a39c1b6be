/*
 * Builds TestResultsViewModel instances from a delegator, a schedulers provider and a
 * GetResultUseCase, each held as a Provider. get() resolves the three providers and hands them to
 * newInstance, which calls the view model constructor in the same order.
 */
package com.calvevik.one.testHistory.ui.testResults;

import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;
import com.calvevik.one.testHistory.ui.testResults.domain.GetResultUseCase;

import javax.inject.Provider;

public final class TestResultsViewModel_Factory implements Provider<TestResultsViewModel> {
  private final Provider<TestResultsDelegator> delegatorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GetResultUseCase> getResultProvider;

  public TestResultsViewModel_Factory(Provider<TestResultsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<GetResultUseCase> getResultProvider) {
    this.delegatorProvider = delegatorProvider;
    this.schedulersProvider = schedulersProvider;
    this.getResultProvider = getResultProvider;
  }

  @Override
  public TestResultsViewModel get() {
    // Each call resolves all three providers again and always returns a new view model.
    return newInstance(delegatorProvider.get(), schedulersProvider.get(), getResultProvider.get());
  }

  public static TestResultsViewModel_Factory create(
      Provider<TestResultsDelegator> delegatorProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GetResultUseCase> getResultProvider) {
    return new TestResultsViewModel_Factory(delegatorProvider, schedulersProvider, getResultProvider);
  }

  /**
   * Direct path for callers that already hold the dependencies; arguments go to the constructor in
   * the order delegator, schedulers, use case.
   */
  public static TestResultsViewModel newInstance(TestResultsDelegator delegator,
      SchedulersProvider schedulersProvider, GetResultUseCase getResultUseCase) {
    return new TestResultsViewModel(delegator, schedulersProvider, getResultUseCase);
  }
}
