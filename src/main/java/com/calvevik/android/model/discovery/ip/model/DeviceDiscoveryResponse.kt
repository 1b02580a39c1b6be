/*
 * Gson body of the discovery reply: a code, a message and a device list, any of which may be
 * absent.
 */
package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName

data class DeviceDiscoveryResponse(
    @SerializedName("code")
    val code: String?,

    @SerializedName("message")
    val message: String?,

    @SerializedName("data")
    val data: List<DeviceDataResponse>?
)
