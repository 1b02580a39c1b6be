/*
 * Gson model for a token refresh reply, reading the "data" object into a non-null
 * RefreshTokenData.
 */
package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.RefreshTokenData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
    @field:Expose
    @field:SerializedName("data")
    val refreshTokenData: RefreshTokenData,
)
