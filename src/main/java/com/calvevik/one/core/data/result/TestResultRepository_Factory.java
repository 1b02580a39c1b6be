/*
 * Supplies TestResultRepository instances through the javax.inject Provider interface, holding the
 * three providers passed at construction. On each get() the two database-service providers are
 * handed to the repository unresolved, so the repository decides when to obtain those services,
 * while the schedulers provider is resolved immediately. The static create builds the factory
 * itself, and newInstance builds a repository from arguments the caller has already chosen.
 */
package com.calvevik.one.core.data.result;

import com.calvevik.one.core.data.result.cache.result.ResultDbService;
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDbService;
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TestResultRepository_Factory implements Provider<TestResultRepository> {
  private final Provider<ResultSummaryDbService> resultSummaryDbServiceProvider;

  private final Provider<ResultDbService> resultDbServiceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TestResultRepository_Factory(
      Provider<ResultSummaryDbService> resultSummaryDbServiceProvider,
      Provider<ResultDbService> resultDbServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.resultSummaryDbServiceProvider = resultSummaryDbServiceProvider;
    this.resultDbServiceProvider = resultDbServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TestResultRepository get() {
    // Each call constructs a new repository and calls schedulersProvider.get() again, so whether
    // repositories share one SchedulersProvider depends entirely on that provider.
    return newInstance(resultSummaryDbServiceProvider, resultDbServiceProvider, schedulersProvider.get());
  }

  public static TestResultRepository_Factory create(
      Provider<ResultSummaryDbService> resultSummaryDbServiceProvider,
      Provider<ResultDbService> resultDbServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TestResultRepository_Factory(resultSummaryDbServiceProvider, resultDbServiceProvider, schedulersProvider);
  }

  /**
   * Unlike the constructor, this takes the schedulers value already resolved, matching what the
   * repository constructor expects.
   */
  public static TestResultRepository newInstance(
      Provider<ResultSummaryDbService> resultSummaryDbServiceProvider,
      Provider<ResultDbService> resultDbServiceProvider,
      SchedulersProvider schedulersProvider) {
    return new TestResultRepository(resultSummaryDbServiceProvider, resultDbServiceProvider, schedulersProvider);
  }
}
