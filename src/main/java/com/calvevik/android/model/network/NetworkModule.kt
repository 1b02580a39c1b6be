/*
 * Builds the app's OkHttp client with 15-second read, connect and write timeouts, HTTP/1.1 only,
 * the bearer-header interceptor, and the token-refresh authenticator that OkHttp calls on 401
 * responses.
 */
package com.calvevik.android.model.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Protocol

internal abstract class NetworkModule {

    companion object {

        private const val TIMEOUT_SECONDS = 15L

        internal fun provideOkHttp(
            authTokenInterceptor: AuthTokenInterceptor,
            refreshTokenAuthenticator: RefreshTokenAuthenticator
        ): OkHttpClient {
            // Protocols the client is limited to
            val protocols = object : ArrayList<Protocol>() {
                init {
                    add(Protocol.HTTP_1_1)
                }
            }
            return OkHttpClient.Builder()
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .protocols(protocols)
                .authenticator(refreshTokenAuthenticator)
                .addNetworkInterceptor(authTokenInterceptor)
                .build()
        }
    }
}
