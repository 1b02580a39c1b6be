package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Both tokens are nullable; refreshToken is an object, not a string.
 */
data class LoginData(
    @field:Exposed
    @field:JsonKey("accessToken")
    val accessToken: String?,
    @field:Exposed
    @field:JsonKey("refreshToken")
    val refreshToken: RefreshToken?,
)
