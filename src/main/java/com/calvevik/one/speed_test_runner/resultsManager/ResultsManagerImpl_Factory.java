/*
 * Supplies ResultsManagerImpl objects built from a TestResultRepository and a MetaDataMapper. Both
 * dependencies come from Providers held by the factory. get() reads the repository first and the
 * mapper second, then passes both to newInstance, which calls the constructor in that order.
 */
package com.calvevik.one.speed_test_runner.resultsManager;

import com.calvevik.one.core.data.result.TestResultRepository;
import com.calvevik.one.speed_test_runner.domain.mapper.metaData.MetaDataMapper;

import javax.inject.Provider;

public final class ResultsManagerImpl_Factory implements Provider<ResultsManagerImpl> {
  private final Provider<TestResultRepository> resultRepositoryProvider;

  private final Provider<MetaDataMapper> mapperProvider;

  public ResultsManagerImpl_Factory(Provider<TestResultRepository> resultRepositoryProvider,
      Provider<MetaDataMapper> mapperProvider) {
    this.resultRepositoryProvider = resultRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ResultsManagerImpl get() {
    // Both providers are consulted on every call, so each ResultsManagerImpl receives whatever
    // those providers return at that moment.
    return newInstance(resultRepositoryProvider.get(), mapperProvider.get());
  }

  public static ResultsManagerImpl_Factory create(
      Provider<TestResultRepository> resultRepositoryProvider,
      Provider<MetaDataMapper> mapperProvider) {
    return new ResultsManagerImpl_Factory(resultRepositoryProvider, mapperProvider);
  }

  /**
   * The constructor takes the MetaDataMapper interface rather than a concrete implementation, so
   * any mapper the caller holds can be passed here directly.
   */
  public static ResultsManagerImpl newInstance(TestResultRepository resultRepository,
      MetaDataMapper mapper) {
    return new ResultsManagerImpl(resultRepository, mapper);
  }
}
