package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.dashboard.MetricDateRange
import com.calvevik.one.core.model.dto.dashboard.MetricTimeRange

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Only dateRange is required. By default a request is aggregate and daily, uses panel 1 and the
 * "embedded" data source, and has prefilter, outlier removal and regression on. The var properties
 * can be changed after construction. actualChartType and chartAggregation have separate defaults.
 */
data class DashboardMetricRequest(
    @a_2
    @c_2("date")
    val dateRange: MetricDateRange,

    @a_2
    @c_2("time")
    val timeRange: MetricTimeRange? = null,

    @a_2
    @c_2("actualChartType")
    val actualChartType: String = "aggregate",

    @a_2
    @c_2("panel")
    val panel: Int? = 1,

    @a_2
    @c_2("chartType")
    val chartAggregation: String = "aggregate",

    @a_2
    @c_2("timeAggregation")
    val timeAggregation: String = "daily",

    @a_2
    @c_2("ci")
    val ci: Boolean = false,

    @a_2
    @c_2("splitData")
    val splitData: Boolean? = false,

    @a_2
    @c_2("metric")
    var metric: String? = null,

    @a_2
    @c_2("dataSource")
    var dataSource: String = "embedded",

    @a_2
    @c_2("enhancedMetadata")
    var enhancedMetadata: Boolean? = false,

    @a_2
    @c_2("prefilter")
    var preFilter: Boolean? = true,

    @a_2
    @c_2("removeOutliers")
    var removeOutliers: Boolean? = true,

    @a_2
    @c_2("showRegression")
    var showRegression: Boolean? = true,

    @a_2
    @c_2("stackingType")
    var stackingType: String? = "normal",

    @a_2
    @c_2("tailDistribution")
    var tailDistribution: Boolean? = false,

    @a_2
    @c_2("agent_agg")
    var agentAgg: Boolean? = false,

    @a_2
    @c_2("normalised")
    var normalise: Boolean? = false
)
