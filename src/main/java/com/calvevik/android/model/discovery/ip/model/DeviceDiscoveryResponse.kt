package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable, so callers must handle a missing code, message or data list.
 */
data class DeviceDiscoveryResponse(
    @c_2("code")
    val code: String?,

    @c_2("message")
    val message: String?,

    @c_2("data")
    val data: List<DeviceDataResponse>?
)
