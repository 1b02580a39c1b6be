/*
 * Builds a DashboardRepository from a HistoricalResultInteractor taken from its provider and
 * passed to DashboardModule.INSTANCE.provideDashboardRepository. Together with the other Dashboard
 * factories it forms a chain: AuthorizationClient to RefreshTokenInteractor to
 * HistoricalResultClient to HistoricalResultInteractor to DashboardRepository.
 */
package com.calvevik.one.di;

import com.calvevik.one.core.model.interactor.HistoricalResultInteractor;
import com.calvevik.one.dashboard.model.repository.DashboardRepository;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DashboardModule_ProvideDashboardRepositoryFactory implements Provider<DashboardRepository> {
  private final Provider<HistoricalResultInteractor> historicalResultInteractorProvider;

  public DashboardModule_ProvideDashboardRepositoryFactory(
      Provider<HistoricalResultInteractor> historicalResultInteractorProvider) {
    this.historicalResultInteractorProvider = historicalResultInteractorProvider;
  }

  @Override
  public DashboardRepository get() {
    // Each get resolves the interactor and calls the module method again, and this class keeps no
    // built repository.
    return provideDashboardRepository(historicalResultInteractorProvider.get());
  }

  public static DashboardModule_ProvideDashboardRepositoryFactory create(
      Provider<HistoricalResultInteractor> historicalResultInteractorProvider) {
    return new DashboardModule_ProvideDashboardRepositoryFactory(historicalResultInteractorProvider);
  }

  public static DashboardRepository provideDashboardRepository(
      HistoricalResultInteractor historicalResultInteractor) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideDashboardRepository(historicalResultInteractor));
  }
}
