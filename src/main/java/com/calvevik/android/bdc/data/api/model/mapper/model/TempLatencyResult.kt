/*
 * Gson-mapped result of a latency test, covering timing, jitter, packet counts and target.
 */
package com.calvevik.android.bdc.data.api.model.mapper.model

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.TestEnvironment

/**
 * Unlike TempHttpResult, this is not a data class, so it has no generated equals or copy. All
 * fields are nullable, and environment can be reassigned.
 */
class TempLatencyResult(
    @SerializedName("utc_datetime")
    val timestamp: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("jitter")
    val jitter: Int?,
    @SerializedName("round_trip_time")
    val roundTripTime: Int?,
    @SerializedName("packets_sent")
    val packetsSent: Int?,
    @SerializedName("packets_received")
    val packetsReceived: Int?,
    @SerializedName("environment")
    var environment: TestEnvironment?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("successes")
    val successes: Int?
) : BaseTempResult()
