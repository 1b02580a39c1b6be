package com.calvevik.android.model.dto.request

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All seven fields are nullable but have no defaults, so callers must pass every value, even null.
 */
data class RegisterDeviceRequest(
    @field:a_2
    @c_2("panelId") val panelId: Int?,
    @field:a_2
    @c_2("operatingSystemVersion") val operatingSystemVersion: String?,
    @field:a_2
    @c_2("operatorCode") val operatorCode: String?,
    @field:a_2
    @c_2("operatorName") val operatorName: String?,
    @field:a_2
    @c_2("manufacturer") val manufacturer: String?,
    @field:a_2
    @c_2("model") val model: String?,
    @field:a_2
    @c_2("deviceId") val deviceId: String?
)
