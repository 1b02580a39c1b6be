package com.calvevik.android.network.client

import ae.a_2
import com.google.gson.Gson
import com.google.gson.e_2
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.network.MetricService
import java.util.concurrent.TimeUnit
import kotlin.collections.r_2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import rk.i_2

/**
 * Same client setup as ApiClient, but it targets the ingestion host and its Gson depends on the
 * schema version.
 */
class MetricApiClient {

    /**
     * Schema versions above 1 add one extra builder option. Version 1 and anything lower,
     * including zero or negative values, get only the base configuration.
     */
    private fun buildGson(schemaVersion: Int): Gson {
        val gsonBuilder = e_2()
        gsonBuilder.c()
        if (schemaVersion > 1) {
            gsonBuilder.e()
        }
        return gsonBuilder.b()
    }

    private fun getLogger(): HttpLoggingInterceptor {
        val logger = HttpLoggingInterceptor().apply {
            b(HttpLoggingInterceptor.a_2.BODY)
        }
        return logger
    }

    private fun getClient(): OkHttpClient {
        // 30 s timeouts, traffic logged through getLogger(), single fixed connection spec
        val httpClient = OkHttpClient.a_2()
                .T(30_000, TimeUnit.MILLISECONDS)
                .g(30_000, TimeUnit.MILLISECONDS)
                .p0(30_000, TimeUnit.MILLISECONDS)
                .U(false)
                .k(true)
                .a(getLogger())
                .i(r_2.e(i_2.j))
                .d()
        return httpClient
    }

    private fun retrofit(schemaVersion: Int): Retrofit {
        return Retrofit.b_2()
                .c("https://ingestion-api.calvevik.com")
                .b(GsonConverterFactory.f(buildGson(schemaVersion)))
                .a(a_2.a.a())
                .g(getClient())
                .e()
    }

    /**
     * Defaults to SKSchemaVersion.V1's value. Each call builds a new client stack, so services for
     * different versions can be held side by side.
     */
    internal fun service(schemaVersion: Int = SKSchemaVersion.V1.value): MetricService {
        return retrofit(schemaVersion).b(MetricService::class.java)
    }
}
