/*
 * Declares two ways to turn a refresh request into a token response: refreshSync blocks the
 * caller, refresh suspends inside a coroutine.
 */
package com.calvevik.one.core.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.auth.RefreshTokenRequest
import com.calvevik.one.core.model.dto.RefreshTokenResponse

interface IRefreshTokenInteractor {
    fun refreshSync(bearer: String, request: RefreshTokenRequest): Result<RefreshTokenResponse?>

    suspend fun refresh(request: RefreshTokenRequest, accessToken: String): Result<RefreshTokenResponse?>
}
