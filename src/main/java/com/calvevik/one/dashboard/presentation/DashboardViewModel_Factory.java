/*
 * Creates DashboardViewModel instances from two providers, one for the refresh token interactor
 * and one for the dashboard repository. create wraps the providers, get builds a view model from
 * their current values, and newInstance builds one from ready dependencies.
 */
package com.calvevik.one.dashboard.presentation;

import com.calvevik.one.core.model.interactor.RefreshTokenInteractor;
import com.calvevik.one.dashboard.model.repository.DashboardRepository;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Provider<DashboardViewModel> {
  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  private final Provider<DashboardRepository> repositoryProvider;

  public DashboardViewModel_Factory(
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<DashboardRepository> repositoryProvider) {
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Each call asks both providers again and returns a new view model, so whether the
    // dependencies are shared depends only on what the providers return.
    return newInstance(refreshTokenInteractorProvider.get(), repositoryProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider,
      Provider<DashboardRepository> repositoryProvider) {
    return new DashboardViewModel_Factory(refreshTokenInteractorProvider, repositoryProvider);
  }

  public static DashboardViewModel newInstance(RefreshTokenInteractor refreshTokenInteractor,
      DashboardRepository repository) {
    return new DashboardViewModel(refreshTokenInteractor, repository);
  }
}
