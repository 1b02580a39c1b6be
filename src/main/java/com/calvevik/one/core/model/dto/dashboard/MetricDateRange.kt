package com.calvevik.one.core.model.dto.dashboard

import t7.a_2
import t7.c_2

/**
 * Either end may be null, and both ends are kept as unparsed strings.
 */
data class MetricDateRange(
    @a_2 @c_2("from") val dateFrom: String?,
    @a_2 @c_2("to") val dateTo: String?
)
