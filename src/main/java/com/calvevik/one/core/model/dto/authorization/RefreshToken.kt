/*
 * Nested refresh token; "expiresAt" is kept as raw text in expiry, and Gson does not enforce
 * non-null types.
 */
package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshToken(
    @field:Expose
    @field:SerializedName("token")
    val token: String,
    @field:Expose
    @field:SerializedName("expiresAt")
    val expiry: String,
)
