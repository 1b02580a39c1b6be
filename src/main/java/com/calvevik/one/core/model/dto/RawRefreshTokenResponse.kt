/*
 * Gson model mapping a "data" JSON object to RefreshTokenData, with the same field layout as
 * RefreshTokenResponse.
 */
package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.RefreshTokenData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RawRefreshTokenResponse(
    @field:Expose
    @field:SerializedName("data")
    val refreshTokenData: RefreshTokenData,
)
