/*
 * Gson request body that sends the refresh token under the JSON key refreshToken.
 */
package com.calvevik.one.core.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RawRefreshTokenRequest(
    @Expose @SerializedName("refreshToken") val refreshToken: String,
)
