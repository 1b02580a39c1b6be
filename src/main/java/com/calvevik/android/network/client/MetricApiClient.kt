/*
 * Creates MetricService instances for the ingestion host, where the JSON mapping depends on a
 * schema version. service passes that version to retrofit, which hands it to buildGson when it
 * creates the converter. The OkHttp client matches the speed-test client: 30 s timeouts, body
 * logging, HTTP/1.1 only and no connection retry. Nothing is cached, so each service call builds a
 * new client, Gson and Retrofit.
 */
package com.calvevik.android.network.client

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.network.MetricService
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Protocol

class MetricApiClient {

    private fun buildGson(schemaVersion: Int): Gson {
        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        // Versions above 1 map only fields annotated with @Expose. Version 1 and any lower value,
        // including 0 or negatives, map every field. For example, schemaVersion 2 leaves
        // unannotated fields out of request and response bodies.
        if (schemaVersion > 1) {
            gsonBuilder.excludeFieldsWithoutExposeAnnotation()
        }
        return gsonBuilder.create()
    }

    private fun getLogger(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            setLevel(HttpLoggingInterceptor.Level.BODY)
        }
    }

    private fun getClient(): OkHttpClient {
        // 30 s timeouts, traffic logged through getLogger(), HTTP/1.1 only
        return OkHttpClient.Builder()
                .connectTimeout(30_000, TimeUnit.MILLISECONDS)
                .readTimeout(30_000, TimeUnit.MILLISECONDS)
                .writeTimeout(30_000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(false)
                .followRedirects(true)
                .addInterceptor(getLogger())
                .protocols(listOf(Protocol.HTTP_1_1))
                .build()
    }

    private fun retrofit(schemaVersion: Int): Retrofit {
        return Retrofit.Builder()
                .baseUrl("https://ingestion-api.calvevik.com")
                .addConverterFactory(GsonConverterFactory.create(buildGson(schemaVersion)))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(getClient())
                .build()
    }

    /**
     * With no argument this uses SKSchemaVersion.V1.value, so the Gson rules follow whatever that
     * value is.
     */
    internal fun service(schemaVersion: Int = SKSchemaVersion.V1.value): MetricService {
        return retrofit(schemaVersion).create(MetricService::class.java)
    }
}
