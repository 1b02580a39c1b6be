/*
 * Gson model of the detection reply: code and message strings plus nullable ISP data.
 */
package com.calvevik.android.model.isp.model

import com.google.gson.annotations.SerializedName

data class GetISPResponse(
    @SerializedName("code") val code: String?,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: ISPDataResponse?
)
