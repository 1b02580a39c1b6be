package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Either end may be null, and both ends are kept as unparsed strings.
 */
data class MetricDateRange(
    @a_2 @c_2("from") val dateFrom: String?,
    @a_2 @c_2("to") val dateTo: String?
)
