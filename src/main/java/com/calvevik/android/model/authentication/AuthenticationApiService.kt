/*
 * Declares the Retrofit endpoints for logging in and renewing tokens; each call returns an RxJava
 * Single that emits one parsed response body or an error.
 */
package com.calvevik.android.model.authentication

import com.calvevik.android.model.authentication.model.request.LoginRequestBody
import com.calvevik.android.model.authentication.model.request.RefreshTokenRequestBody
import com.calvevik.android.model.authentication.model.response.LoginResponseBody
import com.calvevik.android.model.authentication.model.response.RefreshTokenResponse
import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.rxjava3.core.Single

interface AuthenticationApiService {
    @POST("ip/login")
    fun login(@Body body: LoginRequestBody): Single<LoginResponseBody>

    /**
     * Sends a refresh token and gets back a response whose data holds a new access token.
     */
    @POST("ip/renew")
    fun refresh(@Body body: RefreshTokenRequestBody): Single<RefreshTokenResponse>
}
