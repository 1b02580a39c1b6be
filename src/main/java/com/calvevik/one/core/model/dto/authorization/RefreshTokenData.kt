/*
 * Refresh reply payload holding only the new "accessToken" string, with no refresh token.
 */
package com.calvevik.one.core.model.dto.authorization

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RefreshTokenData(
    @field:Expose
    @field:SerializedName("accessToken")
    val accessToken: String,
)
