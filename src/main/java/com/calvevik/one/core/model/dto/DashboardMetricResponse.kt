package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.dashboard.MetricData

import java.util.ArrayList

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * splitData is keyed "data"; a null list and an empty list are separate states.
 */
data class DashboardMetricResponse(
    @field:Exposed
    @field:JsonKey("data")
    val splitData: ArrayList<MetricData>?,
)
