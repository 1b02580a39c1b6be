/*
 * Performs one GET to a caller-given URL through a Retrofit and OkHttp stack built fresh for each
 * call, attaching the caller's timeout and event listener to that call's client.
 */
package com.calvevik.android.httpCheck.connection

import java.net.URL
import java.util.concurrent.TimeUnit
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

class ConnectionManagerImpl : ConnectionManager {

    interface HttpService {
        @GET
        suspend fun connectToUrl(@Url url: String): Response<ResponseBody>
    }

    private fun buildRetrofit(timeout: Long, url: String, eventListener: EventListener) =
        Retrofit.Builder()
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .eventListener(eventListener)
                    .build()
            )
            .baseUrl(URL(URL(url), "/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()


    override suspend fun connectToUrl(
        url: String,
        timeoutSeconds: Int,
        eventListener: EventListener
    ): Response<ResponseBody> {
        // The timeout bounds connecting and each individual read, not the whole call.
        return buildRetrofit(timeoutSeconds.toLong(), url, eventListener).create(HttpService::class.java).connectToUrl(url)
    }

}
