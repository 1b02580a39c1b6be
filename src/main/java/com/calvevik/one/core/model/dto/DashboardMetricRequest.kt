/*
 * Describes the body of a dashboard metric query for Gson, where the SerializedName keys become
 * the JSON field names. Only the date range has to be given; every other field has a default, so
 * callers set just what differs. Fields declared var, such as metric and dataSource, can still be
 * changed after construction.
 */
package com.calvevik.one.core.model.dto

import com.calvevik.one.core.model.dto.dashboard.MetricDateRange
import com.calvevik.one.core.model.dto.dashboard.MetricTimeRange

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Some property names differ from their JSON keys: chartAggregation is sent as chartType,
 * dateRange as date and timeRange as time. Renaming one of these properties therefore leaves the
 * JSON unchanged.
 */
data class DashboardMetricRequest(
    @Expose
    @SerializedName("date")
    val dateRange: MetricDateRange,

    @Expose
    @SerializedName("time")
    val timeRange: MetricTimeRange? = null,

    @Expose
    @SerializedName("actualChartType")
    val actualChartType: String = "aggregate",

    @Expose
    @SerializedName("panel")
    val panel: Int? = 1,

    @Expose
    @SerializedName("chartType")
    val chartAggregation: String = "aggregate",

    @Expose
    @SerializedName("timeAggregation")
    val timeAggregation: String = "daily",

    @Expose
    @SerializedName("ci")
    val ci: Boolean = false,

    @Expose
    @SerializedName("splitData")
    val splitData: Boolean? = false,

    @Expose
    @SerializedName("metric")
    var metric: String? = null,

    @Expose
    @SerializedName("dataSource")
    var dataSource: String = "embedded",

    @Expose
    @SerializedName("enhancedMetadata")
    var enhancedMetadata: Boolean? = false,

    @Expose
    @SerializedName("prefilter")
    var preFilter: Boolean? = true,

    @Expose
    @SerializedName("removeOutliers")
    var removeOutliers: Boolean? = true,

    @Expose
    @SerializedName("showRegression")
    var showRegression: Boolean? = true,

    @Expose
    @SerializedName("stackingType")
    var stackingType: String? = "normal",

    @Expose
    @SerializedName("tailDistribution")
    var tailDistribution: Boolean? = false,

    @Expose
    @SerializedName("agent_agg")
    var agentAgg: Boolean? = false,

    @Expose
    @SerializedName("normalised")
    var normalise: Boolean? = false
)
