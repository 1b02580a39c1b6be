/*
 * Supplies ChartsViewModel instances. Get asks repositoryProvider for a ResultRepository on each
 * call and passes it to newInstance, so every get builds a new view model. Create and the
 * constructor only store the provider.
 */
package com.calvevik.one.charting.presentation;

import com.calvevik.one.core.model.repository.ResultRepository;

import javax.inject.Provider;

public final class ChartsViewModel_Factory implements Provider<ChartsViewModel> {
  private final Provider<ResultRepository> repositoryProvider;

  public ChartsViewModel_Factory(Provider<ResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChartsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChartsViewModel_Factory create(Provider<ResultRepository> repositoryProvider) {
    return new ChartsViewModel_Factory(repositoryProvider);
  }

  public static ChartsViewModel newInstance(ResultRepository repository) {
    return new ChartsViewModel(repository);
  }
}
