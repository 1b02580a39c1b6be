/*
 * Holds the results of one test run as Gson maps them to and from JSON, each result under the key
 * its SerializedName gives.
 */
package com.calvevik.one.core.model.domain

import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.domain.YouTubeResult

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so an absent key such as "latency" leaves its result null; upload
 * and download share HttpResult and differ only by key.
 */
data class TestResults(
    @SerializedName("testId") val testId: String?,
    @SerializedName("isCached") val isCached: Boolean?,
    @SerializedName("youtube") val youTubeResult: YouTubeResult?,
    @SerializedName("www") val browsingResult: WebBrowsingResult?,
    @SerializedName("upload") val uploadResult: HttpResult?,
    @SerializedName("download") val downloadResult: HttpResult?,
    @SerializedName("latency") val latencyResult: LatencyResult?
)
