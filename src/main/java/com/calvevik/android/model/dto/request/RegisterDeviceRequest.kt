/*
 * Request body describing a device and its network operator for registration.
 */
package com.calvevik.android.model.dto.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RegisterDeviceRequest(
    @field:Expose
    @SerializedName("panelId") val panelId: Int?,
    @field:Expose
    @SerializedName("operatingSystemVersion") val operatingSystemVersion: String?,
    @field:Expose
    @SerializedName("operatorCode") val operatorCode: String?,
    @field:Expose
    @SerializedName("operatorName") val operatorName: String?,
    @field:Expose
    @SerializedName("manufacturer") val manufacturer: String?,
    @field:Expose
    @SerializedName("model") val model: String?,
    @field:Expose
    @SerializedName("deviceId") val deviceId: String?
)
