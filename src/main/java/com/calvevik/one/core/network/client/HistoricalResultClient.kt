/*
 * Builds a DashboardService whose HTTP client logs request lines and, on a 401 or 403, refreshes
 * the access token and repeats the request once. The auth interceptor reads both tokens from
 * store, calls tokenInteractor.refreshSync, saves the new access token back to store and reissues
 * the request with it. Every read of service rebuilds the Retrofit, OkHttpClient, Gson and logger,
 * because all are computed getters rather than stored fields.
 */
package com.calvevik.one.core.network.client

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.model.interactor.RefreshTokenInteractor
import com.calvevik.one.core.network.DashboardService
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Protocol

class HistoricalResultClient(
    private val cache: Cache? = null,
    private val store: ILocalStore?,
    private val tokenInteractor: RefreshTokenInteractor?,
) {
    /**
     * Each timeout is 60 seconds, OkHttp's automatic retry on connection failure is off and only
     * HTTP/1.1 is offered; the logger is added first, so it wraps the auth interceptor and sees
     * the original request and the final response.
     */
    private val client: OkHttpClient
        get() = OkHttpClient.Builder()
            .connectTimeout(60000, TimeUnit.MILLISECONDS)
            .readTimeout(60000, TimeUnit.MILLISECONDS)
            .writeTimeout(60000, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(false)
            .followRedirects(true)
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(logger)
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val request = chain.request()
                    var response = chain.proceed(request)
                    // On an auth failure, refresh the access token and retry once
                    if (response.code == 401 || response.code == 403) {
                        // Read before refreshing, so the refresh call carries the access token
                        // that just failed.
                        val accessToken = store?.accessToken()
                        // If store is null or holds no refresh token, the elvis returns the
                        // original 401 or 403 response unchanged.
                        val req = RefreshTokenRequest(
                            refreshToken = store?.refreshToken() ?: return@intercept response
                        )
                        val refreshResponse = tokenInteractor?.refreshSync(
                            bearer = "Bearer $accessToken",
                            request = req
                        )
                        // A null tokenInteractor, or any result other than Success, also falls
                        // through to return the original response.
                        if (refreshResponse is Result.Success) {
                            val newToken = refreshResponse.body?.refreshTokenData?.accessToken
                            store?.putAccessToken(newToken)
                            // The first response is closed before proceeding again; the retry goes
                            // only down the chain, not back through this interceptor, so one
                            // failure triggers at most one refresh.
                            response.close()
                            response = chain.proceed(
                                request.newBuilder().header("Authorization", "Bearer $newToken").build()
                            )
                        }
                    }
                    return response
                }
            }).apply { cache?.let { cache(it) } }
            .build()
    
    private val gson: Gson get() = GsonBuilder().setLenient().create()
    
    private val logger: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor().apply {
            // BASIC logs only the request and response lines, without headers or bodies.
            level = HttpLoggingInterceptor.Level.BASIC
        }
    
    private val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl("https://analytics-api.example")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(client)
            .build()
    
    internal val service: DashboardService
        get() = retrofit.create(DashboardService::class.java)
}
