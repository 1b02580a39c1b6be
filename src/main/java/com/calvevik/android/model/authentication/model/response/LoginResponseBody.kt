/*
 * Login response envelope with a status code, a message and optional data; all three are nullable.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponseBody(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: LoginDataResponseBody?,
)
