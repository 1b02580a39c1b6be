/*
 * Data section of a login response, holding the access token and a nested refresh token with
 * expiry.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName

data class LoginDataResponseBody(
    @SerializedName("accessToken") val accessToken: String?,
    @SerializedName("refreshToken") val refreshToken: RefreshTokenResponseBody,
)
