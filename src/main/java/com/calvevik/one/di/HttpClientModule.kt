/*
 * Builds the single OkHttpClient for the app with fixed timeouts, no automatic retry on connection
 * failure, redirects followed, and only modern TLS connections allowed.
 */
package com.calvevik.one.di

import okhttp3.ConnectionSpec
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
     * NONE keeps headers and request and response bodies out of the log.
     */
    private fun getLogger(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        // Each timeout is 30,000 ms (30 s). With retry disabled, a failed connection reaches the
        // caller as an IOException, and because only MODERN_TLS is listed, plain http URLs are
        // rejected with UnknownServiceException.
        return OkHttpClient
            .Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .followRedirects(true)
            .connectionSpecs(listOf(ConnectionSpec.MODERN_TLS))
            .addInterceptor(getLogger())
            .build()
    }
}
