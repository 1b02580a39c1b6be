/*
 * Wraps the authentication API client. Each method fetches the client from ClientBuilder on every
 * call and forwards the request body, returning the Retrofit Single untouched. refreshV4 and
 * refreshV6 make the identical call to the refresh endpoint.
 */
package com.calvevik.android.model.authentication

import com.calvevik.android.model.authentication.model.request.LoginRequestBody
import com.calvevik.android.model.authentication.model.request.RefreshTokenRequestBody
import com.calvevik.android.model.authentication.model.response.LoginResponseBody
import com.calvevik.android.model.authentication.model.response.RefreshTokenResponse
import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import io.reactivex.rxjava3.core.Single

class AuthenticationRequester(private val clientBuilder: ClientBuilder) {
    fun login(requestBody: LoginRequestBody): Single<LoginResponseBody> {
        // The client is requested anew for each call, so whether it is reused depends on
        // ClientBuilder.
        return clientBuilder.sentinelAuthenticationApiClient().login(requestBody)
    }

    fun refreshV4(requestBody: RefreshTokenRequestBody): Single<RefreshTokenResponse> {
        return clientBuilder.sentinelAuthenticationApiClient().refresh(requestBody)
    }

    fun refreshV6(requestBody: RefreshTokenRequestBody): Single<RefreshTokenResponse> {
        return clientBuilder.sentinelAuthenticationApiClient().refresh(requestBody)
    }
}
