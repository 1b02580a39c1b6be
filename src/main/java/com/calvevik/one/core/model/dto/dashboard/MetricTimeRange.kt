package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * This has the same shape as MetricDateRange but is a separate type. Either bound may be null.
 */
data class MetricTimeRange(
    @a_2 @c_2("from") val timeFrom: String?,
    @a_2 @c_2("to") val timeTo: String?
)
