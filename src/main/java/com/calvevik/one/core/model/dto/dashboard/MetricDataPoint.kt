package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * The date is kept as an unparsed string, and value is a non-null Double.
 */
data class MetricDataPoint(
    @a_2 @c_2("dtime") val date: String,
    @a_2 @c_2("metricValue") val value: Double
)
