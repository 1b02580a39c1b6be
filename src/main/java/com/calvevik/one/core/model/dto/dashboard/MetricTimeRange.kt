package com.calvevik.one.core.model.dto.dashboard

import t7.a_2
import t7.c_2

/**
 * This has the same shape as MetricDateRange but is a separate type. Either bound may be null.
 */
data class MetricTimeRange(
    @a_2 @c_2("from") val timeFrom: String?,
    @a_2 @c_2("to") val timeTo: String?
)
