/*
 * Gson model of a from/to date pair; either end may be null or absent.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricDateRange(
    @Expose @SerializedName("from") val dateFrom: String?,
    @Expose @SerializedName("to") val dateTo: String?
)
