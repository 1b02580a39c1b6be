/*
 * Same shape as the date range, but holding from/to times; both ends are nullable.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricTimeRange(
    @Expose @SerializedName("from") val timeFrom: String?,
    @Expose @SerializedName("to") val timeTo: String?
)
