/*
 * Gson maps the JSON keys ip and isp_name onto these two nullable fields.
 */
package com.calvevik.android.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class IspData(
    @SerializedName("ip")
    @Expose
    val ipAddress: String?,

    @SerializedName("isp_name")
    @Expose
    val ispName: String?
)
