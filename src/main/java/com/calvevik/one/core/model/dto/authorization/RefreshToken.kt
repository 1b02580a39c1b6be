package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Expiry is kept as the raw "expiresAt" string; nothing here parses it.
 */
data class RefreshToken(
    @field:Exposed
    @field:JsonKey("token")
    val token: String,
    @field:Exposed
    @field:JsonKey("expiresAt")
    val expiry: String,
)
