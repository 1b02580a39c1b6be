package com.calvevik.android.model.device.model

import com.google.gson.annotations.SerializedName

/**
 * The download rate measured on the device, in bytes per second.
 */
data class DeviceLimitRequestBody(
    @SerializedName("deviceDownloadBytesSec")
    val deviceDownloadBytesSec: Int,
)
