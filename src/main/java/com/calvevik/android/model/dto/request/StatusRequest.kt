/*
 * Wraps UnitData in a JSON envelope whose type key defaults to "status", so callers usually supply
 * only data.
 */
package com.calvevik.android.model.dto.request

import com.calvevik.android.model.domain.UnitData
import com.google.gson.annotations.SerializedName

data class StatusRequest(
    @SerializedName("type") val type: String? = "status",
    @SerializedName("data") val data: UnitData?
)
