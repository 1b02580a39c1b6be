package com.calvevik.android.model.discovery.ip.model

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only id and isTriggerable are non-null, and every other field may be null.
 */
data class DeviceDataResponse(
    @c_2("id")
    val id: Int,

    @c_2("base")
    val base: String?,

    @c_2("isp")
    val isp: String?,

    @c_2("package")
    val ispPackage: String?,

    @c_2("panel")
    val panel: PanelResponse?,

    @c_2("is_triggerable")
    val isTriggerable: Boolean
)
