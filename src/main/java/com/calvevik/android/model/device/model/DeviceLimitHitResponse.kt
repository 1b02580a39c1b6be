package com.calvevik.android.model.device.model

import com.google.gson.annotations.SerializedName

/**
 * Tells whether a measured download rate reached the limit of the device model.
 */
data class DeviceLimitHitResponse(
    @SerializedName("data")
    val data: DeviceLimitHitData,
) {
    data class DeviceLimitHitData(
        @SerializedName("isDeviceDownloadLimitHit")
        val isDeviceDownloadLimitHit: Boolean,
    )
}
