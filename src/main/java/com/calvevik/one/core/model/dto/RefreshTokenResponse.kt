package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.RefreshTokenData

import t7.Exposed
import t7.JsonKey

/**
 * Unlike LoginResponse, the "data" property here is declared non-null.
 */
data class RefreshTokenResponse(
    @field:Exposed
    @field:JsonKey("data")
    val refreshTokenData: RefreshTokenData,
)
