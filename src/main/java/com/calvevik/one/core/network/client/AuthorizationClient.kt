/*
 * Holds an OkHttpClient and Retrofit that callers must assign before reading service, which builds
 * an AuthorizationService from retrofit.
 */
package com.calvevik.one.core.network.client

import com.calvevik.one.core.network.AuthorizationService
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class AuthorizationClient {
    lateinit var client: OkHttpClient
    lateinit var retrofit: Retrofit

    val service: AuthorizationService
        get() = retrofit.create(AuthorizationService::class.java)
}
