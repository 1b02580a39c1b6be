/*
 * Refreshes an auth token in two ways, a suspending call and a blocking one, and maps each reply
 * into a Result the same way. Private extension functions convert between the raw wire types and
 * RefreshTokenRequest and RefreshTokenResponse, so callers never see the raw types.
 */
package com.calvevik.one.core.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.auth.RawRefreshTokenRequest
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.model.dto.RawRefreshTokenResponse
import com.calvevik.one.core.model.dto.RefreshTokenResponse
import com.calvevik.one.core.network.client.AuthorizationClient

class RefreshTokenInteractor(private val client: AuthorizationClient) :
    IRefreshTokenInteractor {

    /**
     * Takes the complete Authorization header value; the public suspend refresh builds it from a
     * bare access token.
     */
    private suspend fun refresh(
        bearer: String,
        request: RawRefreshTokenRequest
    ): Result<RefreshTokenResponse?> {
        try {
            return client.service.refreshTokenAsync(bearer, request)
                .let { response ->
                    if (response.isSuccessful) Result.Success(
                        response.body().toRefreshTokenResponse()
                    )
                    else Result.Error(response.code(), response.message())
                }
        } catch (e: Exception) {
            return Result.Exception(e)
        }
    }

    /**
     * Runs the call with execute(), which blocks the calling thread until the reply arrives. Here
     * the bearer string is passed through unchanged, with no prefix added.
     */
    override fun refreshSync(
        bearer: String,
        request: RefreshTokenRequest
    ): Result<RefreshTokenResponse?> {
        try {
            client.service.refreshToken(bearer, request.toRaw())
                .execute().let { response ->
                    return if (response.isSuccessful) Result.Success(
                        response.body().toRefreshTokenResponse()
                    )
                    else Result.Error(response.code(), response.message())
                }
        } catch (e: Exception) {
            return Result.Exception(e)
        }
    }

    /**
     * Builds the header by prefixing the token, so accessToken "abc123" is sent as "Bearer
     * abc123".
     */
    override suspend fun refresh(
        request: RefreshTokenRequest,
        accessToken: String
    ) = refresh("Bearer $accessToken", request.toRaw())

}

/**
 * A null body stays null, so Success can carry null.
 */
private fun RawRefreshTokenResponse?.toRefreshTokenResponse(): RefreshTokenResponse? =
    this?.let { RefreshTokenResponse(it.refreshTokenData) }

/**
 * Only the refresh token string is copied into the raw request.
 */
private fun RefreshTokenRequest.toRaw(): RawRefreshTokenRequest = RawRefreshTokenRequest(refreshToken)
