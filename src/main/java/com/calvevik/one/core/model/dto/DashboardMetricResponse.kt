package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.dashboard.MetricData

import java.util.ArrayList

import t7.Exposed
import t7.JsonKey

/**
 * splitData is keyed "data"; a null list and an empty list are separate states.
 */
data class DashboardMetricResponse(
    @field:Exposed
    @field:JsonKey("data")
    val splitData: ArrayList<MetricData>?,
)
