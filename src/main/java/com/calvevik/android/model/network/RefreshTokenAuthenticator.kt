/*
 * Answers 401 responses for the shared client. It caps the number of attempts, and refreshes the
 * access token only if the failed request carried the token that is still stored; otherwise it
 * retries at once. The refresh blocks the OkHttp thread, and the token manager saves the new token
 * before the retried request goes out.
 */
package com.calvevik.android.model.network

import com.google.gson.Gson
import com.calvevik.android.model.authentication.AuthenticationApiService
import com.calvevik.android.model.authentication.model.request.RefreshTokenRequestBody
import com.calvevik.android.model.authentication.model.response.RefreshTokenResponse
import com.calvevik.android.model.authentication.model.response.isSuccessful
import com.calvevik.android.model.discovery.ip.model.IPVersion
import com.calvevik.android.model.discovery.ip.model.toDeviceType
import com.calvevik.android.model.localStore.LocalStore
import com.calvevik.android.model.network.model.RealSpeedApi
import com.calvevik.android.model.tokenManager.TokenManager
import com.calvevik.errorreporter.ErrorReporter

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

import com.calvevik.errorreporter.ErrorLog

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import okhttp3.Authenticator

internal class RefreshTokenAuthenticator(
    private val errorReporter: ErrorReporter,
    private val localStore: LocalStore,
    private val gson: Gson,
    private val tokenManager: TokenManager
) : Authenticator {

    /**
     * Uses a bare OkHttpClient without the auth interceptor or this authenticator, so a 401 from
     * the refresh call cannot re-enter authenticate.
     */
    private fun buildRefreshTokenApiClient(version: IPVersion): Retrofit {
        return Retrofit.Builder()
            .baseUrl(RealSpeedApi.SENTINEL_CLOUD.url)
            .client(OkHttpClient().newBuilder().build())
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    /**
     * True only when the sent header matches the access token now in the local store, meaning no
     * other refresh has replaced it since the request went out.
     */
    private fun hasAuthorizationHeader(request: Request) =
        request.header("Authorization") ==
            "Bearer ${localStore.get("access_token", "")}"

    /**
     * A missing or unparsable device type gives an error Single and makes no network call; on
     * success the new access token is stored with the same refresh token.
     */
    private fun refreshAccessToken(refreshToken: String): Single<RefreshTokenResponse> =
        localStore.get("device_type", "")?.let { deviceTypeString -> deviceTypeString.toDeviceType() }
            ?.let {
                buildRefreshTokenApiClient(it)
                    .create(AuthenticationApiService::class.java)
                    .refresh(RefreshTokenRequestBody.create(refreshToken))
                    .doOnSuccess { response ->
                        tokenManager.storeAuthTokens(response.data.accessToken, refreshToken)
                    }
            } ?: Single.error(Exception("Failed to find device type"))

    override fun authenticate(route: Route?, response: Response): Request? {
        // The count includes the current response, so the eleventh 401 in one chain is reported
        // and returns null, which hands the 401 to the caller.
        if (requestChainCount(response) > maxRetryAttempts) {
            errorReporter.report(
                ErrorLog(Exception("Max retry attempts for ${response.request.url}"))
            )
            return null
        }

        var successfullyRefreshedToken = false

        // A header mismatch, a missing header or no network response all skip the refresh, and the
        // request is retried as-is.
        if (response.networkResponse?.request?.let(::hasAuthorizationHeader) == true) {
            // With no stored refresh token the flag stays false and the request is not retried.
            localStore.get("refresh_token", "").takeIf { it.isNullOrEmpty().not() }?.let {
                // Blocks this OkHttp thread for at most 10 seconds; an error or a timeout counts
                // as failure.
                refreshAccessToken(it)
                    .timeout(10, TimeUnit.SECONDS)
                    .blockingSubscribe({ response ->
                        successfullyRefreshedToken = response.isSuccessful()
                    }, {
                        successfullyRefreshedToken = false
                    })
            }
        } else {
            successfullyRefreshedToken = true
        }

        return if (successfullyRefreshedToken) {
            response.request
        } else {
            null
        }
    }

    /**
     * Counts the responses in the chain, including the current one
     */
    private fun requestChainCount(currentResponse: Response): Int =
        generateSequence(currentResponse) { it.priorResponse }.count()

    companion object {
        private const val maxRetryAttempts = 10
    }
}
