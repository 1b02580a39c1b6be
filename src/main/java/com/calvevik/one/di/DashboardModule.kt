/*
 * Wires the dashboard data chain as singletons: RefreshTokenInteractor wraps AuthorizationClient,
 * HistoricalResultClient combines the HTTP cache, local store and that interactor,
 * HistoricalResultInteractor wraps the client, and DashboardRepository wraps the interactor. Hilt
 * resolves the providers in dependency order, so each object is created once and shared.
 */
package com.calvevik.one.di

import com.calvevik.android.model.state.ILocalStore
import com.calvevik.one.core.model.interactor.HistoricalResultInteractor
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor
import com.calvevik.one.core.network.client.AuthorizationClient
import com.calvevik.one.core.network.client.HistoricalResultClient
import com.calvevik.one.dashboard.model.repository.DashboardRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import okhttp3.Cache

@Module
@InstallIn(SingletonComponent::class)
object DashboardModule {

    @Provides
    @Singleton
    fun provideHistoricalResultClient(
        cache: Cache,
        store: ILocalStore,
        refreshTokenInteractor: RefreshTokenInteractor
    ): HistoricalResultClient {
        // The Cache is the 24 MiB singleton from NetworkingModule and the store is the LocalStore
        // from SkSdkModule, so both are shared with their other users.
        return HistoricalResultClient(cache, store, refreshTokenInteractor)
    }

    @Provides
    @Singleton
    fun provideRefreshTokenInteractor(
        authClient: AuthorizationClient
    ): RefreshTokenInteractor {
        return RefreshTokenInteractor(authClient)
    }

    @Provides
    @Singleton
    fun provideHistoricalResultInteractor(
        client: HistoricalResultClient
    ): HistoricalResultInteractor {
        return HistoricalResultInteractor(client)
    }

    @Provides
    @Singleton
    fun provideDashboardRepository(
        historicalResultInteractor: HistoricalResultInteractor
    ): DashboardRepository {
        return DashboardRepository(historicalResultInteractor)
    }
}
