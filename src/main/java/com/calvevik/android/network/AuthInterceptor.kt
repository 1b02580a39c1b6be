/*
 * Adds an Authorization header with a Bearer token to every request that passes through this
 * OkHttp interceptor.
 */
package com.calvevik.android.network

import com.calvevik.android.model.state.ILocalStore
import okhttp3.Interceptor
import okhttp3.Response

internal class AuthInterceptor (private val store: ILocalStore) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The token is read from the store on each request.
        val accessToken = store.accessToken()

        val request = chain.request().newBuilder()
            .addHeader("Authorization", "Bearer $accessToken")
            .build()

        return chain.proceed(request)
    }
}
