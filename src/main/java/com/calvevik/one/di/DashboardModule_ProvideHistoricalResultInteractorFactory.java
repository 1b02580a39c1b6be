/*
 * Turns a HistoricalResultClient from clientProvider into a HistoricalResultInteractor via
 * DashboardModule.INSTANCE.provideHistoricalResultInteractor. The result is rejected if null. This
 * is the middle link between the client factory and
 * DashboardModule_ProvideDashboardRepositoryFactory.
 */
package com.calvevik.one.di;

import com.calvevik.one.core.model.interactor.HistoricalResultInteractor;
import com.calvevik.one.core.network.client.HistoricalResultClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DashboardModule_ProvideHistoricalResultInteractorFactory implements Provider<HistoricalResultInteractor> {
  private final Provider<HistoricalResultClient> clientProvider;

  public DashboardModule_ProvideHistoricalResultInteractorFactory(
      Provider<HistoricalResultClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public HistoricalResultInteractor get() {
    // The client is requested anew on every get, so any sharing of clients depends on the provider
    // supplied to the constructor.
    return provideHistoricalResultInteractor(clientProvider.get());
  }

  public static DashboardModule_ProvideHistoricalResultInteractorFactory create(
      Provider<HistoricalResultClient> clientProvider) {
    return new DashboardModule_ProvideHistoricalResultInteractorFactory(clientProvider);
  }

  public static HistoricalResultInteractor provideHistoricalResultInteractor(
      HistoricalResultClient client) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideHistoricalResultInteractor(client));
  }
}
