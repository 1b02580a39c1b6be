package com.calvevik.one.core.model.dto

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The username property is keyed "email"; both fields are nullable.
 */
data class LoginRequest(
    @field:Exposed
    @field:JsonKey("email")
    val username: String?,
    @field:Exposed
    @field:JsonKey("password")
    val password: String?,
)
