/*
 * Envelope returned by the refresh endpoint, whose success is judged by isSuccessful in
 * RefreshTokenResponseKt.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName

class RefreshTokenResponse(
    @SerializedName("code") val code: String?, @SerializedName("message") val message: String?,
    @SerializedName("data") val data: RefreshTokenData
)
