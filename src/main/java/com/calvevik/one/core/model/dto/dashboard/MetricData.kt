/*
 * Gson model of a metric response: optional split groups plus optional data points, either of
 * which may be null.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricData(
    @Expose @SerializedName("splitGroup") val splitGroup: ArrayList<SplitGroup>?,
    @Expose @SerializedName("metricData") val data: ArrayList<MetricDataPoint>?
)
