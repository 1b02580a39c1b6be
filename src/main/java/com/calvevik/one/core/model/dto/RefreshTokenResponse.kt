package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.RefreshTokenData

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Unlike LoginResponse, the "data" property here is declared non-null.
 */
data class RefreshTokenResponse(
    @field:Exposed
    @field:JsonKey("data")
    val refreshTokenData: RefreshTokenData,
)
