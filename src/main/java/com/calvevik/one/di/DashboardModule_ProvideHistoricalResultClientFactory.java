package com.calvevik.one.di;

import com.calvevik.android.model.state.ILocalStore;
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor;
import com.calvevik.one.core.network.client.HistoricalResultClient;

import javax.inject.Provider;

import okhttp3.Cache;

import dagger.internal.Preconditions;

/**
 * Builds the HistoricalResultClient from an okhttp3 Cache, an ILocalStore and a
 * RefreshTokenInteractor, each taken from its own provider, via
 * DashboardModule.INSTANCE.provideHistoricalResultClient. The RefreshTokenInteractor input can
 * come from DashboardModule_ProvideRefreshTokenInteractorFactory. The resulting client is the
 * input that DashboardModule_ProvideHistoricalResultInteractorFactory expects.
 */
public final class DashboardModule_ProvideHistoricalResultClientFactory implements Provider<HistoricalResultClient> {
  private final Provider<Cache> cacheProvider;

  private final Provider<ILocalStore> storeProvider;

  private final Provider<RefreshTokenInteractor> refreshTokenInteractorProvider;

  public DashboardModule_ProvideHistoricalResultClientFactory(Provider<Cache> cacheProvider,
      Provider<ILocalStore> storeProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider) {
    this.cacheProvider = cacheProvider;
    this.storeProvider = storeProvider;
    this.refreshTokenInteractorProvider = refreshTokenInteractorProvider;
  }

  @Override
  public HistoricalResultClient get() {
    // Arguments are evaluated left to right, so the cache provider is called first, then the
    // store, then the interactor; a failure in an earlier provider leaves the later ones uncalled.
    return provideHistoricalResultClient(cacheProvider.get(), storeProvider.get(), refreshTokenInteractorProvider.get());
  }

  public static DashboardModule_ProvideHistoricalResultClientFactory create(
      Provider<Cache> cacheProvider, Provider<ILocalStore> storeProvider,
      Provider<RefreshTokenInteractor> refreshTokenInteractorProvider) {
    return new DashboardModule_ProvideHistoricalResultClientFactory(cacheProvider, storeProvider, refreshTokenInteractorProvider);
  }

  public static HistoricalResultClient provideHistoricalResultClient(Cache cache,
      ILocalStore store, RefreshTokenInteractor refreshTokenInteractor) {
    // A null client from the module method throws here through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DashboardModule.INSTANCE.provideHistoricalResultClient(cache, store, refreshTokenInteractor));
  }
}
