package com.calvevik.android.model.dto.request

import com.calvevik.android.model.domain.UnitData
import com.google.gson.annotations.SerializedName as c_2

/**
 * type defaults to "status"; passing an explicit null overrides that default.
 */
data class StatusRequest(
    @c_2("type") val type: String? = "status",
    @c_2("data") val data: UnitData?
)
