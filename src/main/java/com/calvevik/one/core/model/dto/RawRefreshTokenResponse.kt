package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.RefreshTokenData

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Same shape as RefreshTokenResponse; the refreshTokenData keyed "data" is non-null.
 */
data class RawRefreshTokenResponse(
    @field:Exposed
    @field:JsonKey("data")
    val refreshTokenData: RefreshTokenData,
)
