/*
 * Builds GetExportDateRangeUseCase objects from two injected providers: a TestResultRepository and
 * a Boolean passed on as anonymised. The constructor and create() only store the providers. Each
 * get() call asks both providers for a value and hands the results to newInstance(), which
 * constructs a fresh use case.
 */
package com.calvevik.one.settings.ui.dataExport.domain;

import com.calvevik.one.core.data.result.TestResultRepository;

import javax.inject.Provider;

public final class GetExportDateRangeUseCase_Factory implements Provider<GetExportDateRangeUseCase> {
  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<Boolean> anonymisedProvider;

  public GetExportDateRangeUseCase_Factory(
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<Boolean> anonymisedProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.anonymisedProvider = anonymisedProvider;
  }

  @Override
  public GetExportDateRangeUseCase get() {
    // The Boolean from anonymisedProvider is unboxed to boolean for newInstance(), so a null value
    // throws NullPointerException here.
    return newInstance(resultRepositoryProvider.get(), anonymisedProvider.get());
  }

  public static GetExportDateRangeUseCase_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<Boolean> anonymisedProvider) {
    return new GetExportDateRangeUseCase_Factory(resultRepositoryProvider, anonymisedProvider);
  }

  public static GetExportDateRangeUseCase newInstance(TestResultRepository resultRepository,
      boolean anonymised) {
    return new GetExportDateRangeUseCase(resultRepository, anonymised);
  }
}
