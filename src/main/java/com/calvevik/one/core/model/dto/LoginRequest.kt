package com.calvevik.one.core.model.dto

import t7.Exposed
import t7.JsonKey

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
