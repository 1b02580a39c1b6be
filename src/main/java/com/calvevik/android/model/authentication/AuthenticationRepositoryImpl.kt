/*
 * Logs in through AuthenticationRequester and, on success, passes the returned tokens to
 * TokenManager before subscribers receive the response. Errors are logged with Timber and still
 * reach subscribers.
 */
package com.calvevik.android.model.authentication

import com.calvevik.android.model.authentication.model.request.LoginRequestBody
import com.calvevik.android.model.authentication.model.response.LoginResponseBody
import com.calvevik.android.model.tokenManager.TokenManager
import timber.log.Timber
import io.reactivex.rxjava3.core.Single

class AuthenticationRepositoryImpl(
    private val authenticationRequester: AuthenticationRequester,
    private val tokenManager: TokenManager,
) : AuthenticationRepository {

    override fun login(unitId: Int): Single<LoginResponseBody> {
        return authenticationRequester.login(LoginRequestBody.create(unitId))
            .doOnSuccess {

                // Either argument is null when the response lacks data or a token; the nulls are
                // passed through unchanged.
                tokenManager.storeAuthTokens(
                    accessToken = it.data?.accessToken,
                    refreshToken = it.data?.refreshToken?.token,
                )
            }
            .doOnError { e ->  Timber.e(e)}
    }
}
