/*
 * Creates a CalveVikService for the speed-test host. getRetrofit combines three pieces: the OkHttp
 * client from getClient, which carries the logger from getLogger; a lenient Gson converter from
 * getGson; and a coroutine call adapter. Reading the service property runs that whole chain and
 * asks Retrofit to generate the interface.
 */
package com.calvevik.android.network.client

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calvevik.android.network.CalveVikService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Protocol

/**
 * Builds a CalveVikService for the speed-test host. Nothing is cached, so every getService() call
 * creates a new OkHttp client, Gson and Retrofit instance.
 */
class ApiClient {

    private fun getLogger(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // At BODY level, OkHttp logs the headers and full bodies of every request and response
            // made through this client.
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
    }

    /**
     * Because retryOnConnectionFailure is false, a dropped or refused connection reaches the
     * caller as an error and is not retried silently.
     */
    private fun getClient(): OkHttpClient {

        // 30 s timeouts, traffic logged through getLogger(), HTTP/1.1 only
        return OkHttpClient.Builder()
                .connectTimeout(30000, TimeUnit.MILLISECONDS)
                .readTimeout(30000, TimeUnit.MILLISECONDS)
                .writeTimeout(30000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .followRedirects(true)
                .addInterceptor(getLogger())
                .protocols(listOf(Protocol.HTTP_1_1))
                .build()
    }

    private fun getGson(): Gson {
        // Lenient mode lets Gson accept some non-standard JSON in responses that it would
        // otherwise reject.
        return GsonBuilder()
                .setLenient()
                .create()
    }


    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl("https://speedtest-api.calvevik.com")
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(getClient()).build()
    }

    /**
     * This is a getter with a body, so every read builds a separate client. Callers that want one
     * connection pool should keep the returned service rather than reading this property for each
     * request.
     */
    internal val service: CalveVikService get() {
        return getRetrofit().create(CalveVikService::class.java)
    }

}
