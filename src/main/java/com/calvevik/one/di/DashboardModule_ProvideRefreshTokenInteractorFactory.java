/*
 * Builds a RefreshTokenInteractor from an AuthorizationClient taken from authClientProvider, by
 * calling DashboardModule.INSTANCE.provideRefreshTokenInteractor. checkNotNullFromProvides rejects
 * a null interactor. The interactor it yields is one of the three inputs of
 * DashboardModule_ProvideHistoricalResultClientFactory.
 */
package com.calvevik.one.di;

import com.calvevik.one.core.model.interactor.RefreshTokenInteractor;
import com.calvevik.one.core.network.client.AuthorizationClient;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class DashboardModule_ProvideRefreshTokenInteractorFactory implements Provider<RefreshTokenInteractor> {
  private final Provider<AuthorizationClient> authClientProvider;

  public DashboardModule_ProvideRefreshTokenInteractorFactory(
      Provider<AuthorizationClient> authClientProvider) {
    this.authClientProvider = authClientProvider;
  }

  @Override
  public RefreshTokenInteractor get() {
    return provideRefreshTokenInteractor(authClientProvider.get());
  }

  public static DashboardModule_ProvideRefreshTokenInteractorFactory create(
      Provider<AuthorizationClient> authClientProvider) {
    // Each call wraps the given provider in a new factory, unlike the no-argument factories that
    // share one instance.
    return new DashboardModule_ProvideRefreshTokenInteractorFactory(authClientProvider);
  }

  public static RefreshTokenInteractor provideRefreshTokenInteractor(AuthorizationClient client) {
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideRefreshTokenInteractor(client));
  }
}
