/*
 * Gson model for a reply whose "data" JSON array is read into a list of MetricData entries, held
 * as splitData.
 */
package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.dashboard.MetricData

import java.util.ArrayList

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DashboardMetricResponse(
    @field:Expose
    @field:SerializedName("data")
    val splitData: ArrayList<MetricData>?,
)
