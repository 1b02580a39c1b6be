/*
 * A single shared OkHttp interceptor that hands each call to an HttpLoggingInterceptor logging
 * request and response headers and bodies.
 */
package com.calvevik.android.network

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object LoggerInterceptor : Interceptor {
    private val delegate = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    override fun intercept(chain: Interceptor.Chain): Response {
        return delegate.intercept(chain)
    }
}
