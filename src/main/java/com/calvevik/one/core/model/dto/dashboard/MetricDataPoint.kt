package com.calvevik.one.core.model.dto.dashboard

import t7.a_2
import t7.c_2

/**
 * The date is kept as an unparsed string, and value is a non-null Double.
 */
data class MetricDataPoint(
    @a_2 @c_2("dtime") val date: String,
    @a_2 @c_2("metricValue") val value: Double
)
