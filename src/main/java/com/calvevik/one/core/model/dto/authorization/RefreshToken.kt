package com.calvevik.one.core.model.dto.authorization

import t7.Exposed
import t7.JsonKey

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
