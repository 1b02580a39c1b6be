/*
 * Provides one LocalStore built on the application context and bound as ILocalStore, which
 * DashboardModule passes to HistoricalResultClient.
 */
package com.calvevik.one.di

import android.content.Context
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.state.impl.LocalStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SkSdkModule {

    @Provides
    @Singleton
    fun provideLocalStore(@ApplicationContext context: Context): ILocalStore {
        return LocalStore(context)
    }
}
