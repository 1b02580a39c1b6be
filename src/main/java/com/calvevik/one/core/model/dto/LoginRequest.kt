/*
 * Gson model sent as the login body; the username value is written under the JSON key "email".
 */
package com.calvevik.one.core.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @field:Expose
    @field:SerializedName("email")
    val username: String?,
    @field:Expose
    @field:SerializedName("password")
    val password: String?,
)
