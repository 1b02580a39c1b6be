/*
 * Refresh token as returned at login, with its expiry read from the JSON key expiresAt as a Joda
 * DateTime.
 */
package com.calvevik.android.model.authentication.model.response

import org.joda.time.DateTime
import com.google.gson.annotations.SerializedName

data class RefreshTokenResponseBody(
    @SerializedName("token") val token: String?,
    @SerializedName("expiresAt") val expiryDateTime: DateTime?,
)
