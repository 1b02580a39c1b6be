package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.LoginData

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * loginData is keyed "data" and nullable, so callers must handle null.
 */
data class LoginResponse(
    @field:Exposed
    @field:JsonKey("data")
    val loginData: LoginData?,
)
