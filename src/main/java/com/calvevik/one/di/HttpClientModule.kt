package com.calvevik.one.di

import connection.ConnectionPreset
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

@Module
@InstallIn(SingletonComponent::class)
class HttpClientModule {

    /**
     * BODY logs headers and full request and response bodies.
     */
    private fun getLogger(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.BODY
        return logging
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Built once per app. Each 30000 value is in milliseconds, which is 30 seconds.
        return OkHttpClient
            .Builder()
            .T(30000, TimeUnit.MILLISECONDS)
            .g(30000, TimeUnit.MILLISECONDS)
            .p0(30000, TimeUnit.MILLISECONDS)
            .U(false)
            .k(true)
            .i(listOf(ConnectionPreset.STANDARD))
            .a(getLogger())
            .d()
    }
}
