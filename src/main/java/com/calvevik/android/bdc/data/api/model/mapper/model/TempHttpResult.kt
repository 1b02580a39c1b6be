/*
 * Gson-mapped result of one HTTP transfer test, such as a download or an upload.
 */
package com.calvevik.android.bdc.data.api.model.mapper.model

import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.TestEnvironment

/**
 * Every field is nullable, so missing JSON keys come through as null. environment is a var and can
 * be replaced after parsing.
 */
data class TempHttpResult(
    @SerializedName("utc_datetime")
    val timestamp: String?,
    @SerializedName("bytes_transferred")
    val bytesTransferred: Int?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("environment")
    var environment: TestEnvironment?,
    @SerializedName("target")
    val target: String?,
    @SerializedName("successes")
    val successes: Int?,
    @SerializedName("warmup_duration")
    val warmupDuration: Int?,
    @SerializedName("warmup_bytes")
    val warmupBytes: Int?,
    @SerializedName("throughput")
    val throughput: Int?
) : BaseTempResult()
