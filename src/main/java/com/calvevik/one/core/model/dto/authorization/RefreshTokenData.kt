package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * accessToken is non-null here, unlike the nullable one in LoginData.
 */
data class RefreshTokenData(
    @field:Exposed
    @field:JsonKey("accessToken")
    val accessToken: String,
)
