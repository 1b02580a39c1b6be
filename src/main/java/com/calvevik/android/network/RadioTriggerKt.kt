/*
 * Builds the OkHttp client that RadioTrigger's default download service uses. It logs headers only
 * and fails fast.
 */
package com.calvevik.android.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * For example, a stalled connect fails after 3 seconds instead of being retried.
 */
internal val httpClient: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(RadioTrigger.TIMEOUT, TimeUnit.SECONDS)
    .readTimeout(RadioTrigger.TIMEOUT, TimeUnit.SECONDS)
    .retryOnConnectionFailure(false) // Do not retry.
    .addInterceptor(getLogger())
    .build()

private fun getLogger() = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.HEADERS)
