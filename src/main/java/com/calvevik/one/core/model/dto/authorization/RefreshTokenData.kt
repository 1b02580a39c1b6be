package com.calvevik.one.core.model.dto.authorization

import t7.Exposed
import t7.JsonKey

/**
 * accessToken is non-null here, unlike the nullable one in LoginData.
 */
data class RefreshTokenData(
    @field:Exposed
    @field:JsonKey("accessToken")
    val accessToken: String,
)
