package com.calvevik.android.network.client

import ae.a_2
import com.google.gson.Gson
import com.google.gson.e_2
import com.calvevik.android.network.CalveVikService
import java.util.concurrent.TimeUnit
import kotlin.collections.r_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rk.i_2

/**
 * Builds a CalveVikService for the speed-test host. Nothing is cached, so every getService() call
 * creates a new OkHttp client, Gson and Retrofit instance.
 */
class ApiClient {

    /**
     * BODY level logs headers and full bodies of every request and response made through this
     * client.
     */
    private fun getLogger(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor().apply {
            b(HttpLoggingInterceptor.a_2.BODY)
        }

        return logger
    }

    private fun getClient(): OkHttpClient {

        // 30 s timeouts, traffic logged through getLogger(), single fixed connection spec
        val httpClient = OkHttpClient.a_2()
                .T(30000, TimeUnit.MILLISECONDS)
                .g(30000, TimeUnit.MILLISECONDS)
                .p0(30000, TimeUnit.MILLISECONDS)
                .U(false)
                .k(true)
                .a(getLogger())
                .i(r_2.e(i_2.j))
                .d()

        return httpClient
    }

    private fun getGson(): Gson {
        val gson = e_2()
                .c()
                .b()

        return gson
    }


    private fun getRetrofit(): Retrofit {
        val rf = Retrofit.b_2()
                .c("https://speedtest-api.calvevik.com")
                .b(GsonConverterFactory.f(getGson()))
                .a(a_2.a.a())
                .g(getClient()).e()

        return rf
    }

    /**
     * Each call rebuilds the whole Retrofit chain rather than reusing an earlier one.
     */
    internal fun getService(): CalveVikService {
        return getRetrofit().b(CalveVikService::class.java)
    }

}
