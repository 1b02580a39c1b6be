/*
 * Request body for the token renewal call. Gson writes the token under the key refreshToken, and
 * create is a plain named-argument factory.
 */
package com.calvevik.android.model.authentication.model.request

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequestBody(
    @SerializedName("refreshToken") val refreshToken: String,
) {
    companion object {
        fun create(refreshToken: String): RefreshTokenRequestBody {
            return RefreshTokenRequestBody(
                refreshToken = refreshToken,
            )
        }

    }
}
