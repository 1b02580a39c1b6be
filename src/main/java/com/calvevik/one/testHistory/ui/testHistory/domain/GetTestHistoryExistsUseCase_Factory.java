/*
 * Creates GetTestHistoryExistsUseCase objects around a TestResultRepository, resolving the
 * repository through its Provider each time get() runs and passing it to the use case constructor.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain;

import com.calvevik.one.core.data.result.TestResultRepository;

import javax.inject.Provider;

public final class GetTestHistoryExistsUseCase_Factory implements Provider<GetTestHistoryExistsUseCase> {
  /**
   * Held as a Provider rather than a repository, so the lookup waits until a use case is actually
   * requested.
   */
  private final Provider<TestResultRepository> resultRepositoryProvider;

  public GetTestHistoryExistsUseCase_Factory(
      Provider<TestResultRepository> resultRepositoryProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
  }

  @Override
  public GetTestHistoryExistsUseCase get() {
    return newInstance(resultRepositoryProvider.get());
  }

  public static GetTestHistoryExistsUseCase_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider) {
    return new GetTestHistoryExistsUseCase_Factory(resultRepositoryProvider);
  }

  /**
   * Direct path for callers that already hold a repository; it skips the provider entirely.
   */
  public static GetTestHistoryExistsUseCase newInstance(TestResultRepository resultRepository) {
    return new GetTestHistoryExistsUseCase(resultRepository);
  }
}
