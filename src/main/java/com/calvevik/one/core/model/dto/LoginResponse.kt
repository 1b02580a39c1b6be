/*
 * Gson model for a login reply, mapping the "data" object to LoginData; null when that key is
 * absent.
 */
package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.authorization.LoginData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @field:Expose
    @field:SerializedName("data")
    val loginData: LoginData?,
)
