/*
 * Payload inside LoginResponse: an access token string plus a nested RefreshToken object with its
 * own fields.
 */
package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginData(
    @field:Expose
    @field:SerializedName("accessToken")
    val accessToken: String?,
    @field:Expose
    @field:SerializedName("refreshToken")
    val refreshToken: RefreshToken?,
)
