/*
 * Builds a Retrofit for a fixed base URL, with default Gson for bodies, RxJava 2 call adapters so
 * service methods can return RxJava types, and an OkHttpClient whose connect, read and write
 * timeouts are each 30 seconds. Each call to generateBdcNetworkClient creates a new OkHttpClient,
 * Gson and Retrofit.
 */
package com.calvevik.one.core.network.v2

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkConnectionClient {

    private fun buildRetrofit(baseUrl: String, client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(createGsonConverterFactory())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client)
            .build()
    }

    private fun createGson(): Gson {
        val builder = GsonBuilder()
        return builder.create()
    }

    private fun createGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create(createGson())
    }

    private fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient
            .Builder()
            .readTimeout(NETWORK_CALL_TIME_OUT_IN_SECOND.toLong(), TimeUnit.SECONDS)
            .connectTimeout(NETWORK_CALL_TIME_OUT_IN_SECOND.toLong(), TimeUnit.SECONDS)
            .writeTimeout(NETWORK_CALL_TIME_OUT_IN_SECOND.toLong(), TimeUnit.SECONDS)
            .build()
    }

    fun generateBdcNetworkClient(): Retrofit {
        return buildRetrofit("https://bdc-app.example/", getOkHttpClient())
    }

    companion object {
        /**
         * Shared by all three timeouts in getOkHttpClient and converted to Long there, because the
         * builder takes a long with a TimeUnit.
         */
        const val NETWORK_CALL_TIME_OUT_IN_SECOND = 30
    }
}
