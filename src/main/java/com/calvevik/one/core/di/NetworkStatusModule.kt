/*
 * Supplies Dagger bindings for network status: a new status data object and a named formatter for
 * each injection, combined into one singleton status object that runs on the IO dispatcher.
 */
package com.calvevik.one.core.di

import com.calvevik.one.core.network.INetworkStatus
import com.calvevik.one.core.network.INetworkStatusData
import com.calvevik.one.core.network.INetworkStatusFormatter
import com.calvevik.one.core.network.NetworkStatus
import com.calvevik.one.core.network.NetworkStatusData
import com.calvevik.one.core.network.ProviderTypeNetworkStatusFormatter

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers

@Module
object NetworkStatusModule {

    @Provides
    fun provideNetworkStatusData(): INetworkStatusData {
        return NetworkStatusData()
    }

    /**
     * This qualifier must match the one on the singleton provider's parameter, or Dagger cannot
     * resolve the formatter there.
     */
    @Named("PlatformNetworkType")
    @Provides
    fun provideProviderTypeNetworkStatusFormatter(): INetworkStatusFormatter {
        return ProviderTypeNetworkStatusFormatter()
    }
    /**
     * Because this binding is a singleton, the data and formatter injected here are created once
     * for the component, even though their own providers are unscoped.
     */
    @Singleton
    @Provides
    fun provideExecutorProgressNetworkStatus(networkStatusData: INetworkStatusData, @Named("PlatformNetworkType") networkStatusFormatter: INetworkStatusFormatter): INetworkStatus {
        return NetworkStatus(networkStatusData, networkStatusFormatter, Dispatchers.IO)
    }
}
