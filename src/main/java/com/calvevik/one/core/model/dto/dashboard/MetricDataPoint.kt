/*
 * One sample: the JSON dtime string, kept unparsed as date, and a numeric metricValue.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetricDataPoint(
    @Expose @SerializedName("dtime") val date: String,
    @Expose @SerializedName("metricValue") val value: Double
)
