/*
 * Gson mapping for one discovered device entry; only id and isTriggerable are declared
 * non-nullable, and every other field may be missing.
 */
package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName

data class DeviceDataResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("base")
    val base: String?,

    @SerializedName("isp")
    val isp: String?,

    @SerializedName("package")
    val ispPackage: String?,

    @SerializedName("panel")
    val panel: PanelResponse?,

    @SerializedName("is_triggerable")
    val isTriggerable: Boolean
)
