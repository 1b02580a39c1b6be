package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Either list may be null as well as empty, so callers must handle both.
 */
data class MetricData(
    @a_2 @c_2("splitGroup") val splitGroup: ArrayList<SplitGroup>?,
    @a_2 @c_2("metricData") val data: ArrayList<MetricDataPoint>?
)
