/*
 * Adds an Authorization: Bearer header carrying the token manager's access token to every request;
 * when that token is null or empty the request passes on unchanged.
 */
package com.calvevik.android.model.network

import com.calvevik.android.model.tokenManager.TokenManager

import okhttp3.Interceptor
import okhttp3.Response

internal class AuthTokenInterceptor(
    private val tokenManager: TokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        tokenManager.accessToken().takeIf { it.isNullOrEmpty().not() }
            ?.let { request.header("Authorization", "Bearer $it") }

        return chain.proceed(request.build())
    }
}
