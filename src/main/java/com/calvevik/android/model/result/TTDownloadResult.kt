/*
 * Holds one test run's measurements as a Gson record, each field tied to a snake_case JSON key and
 * marked with @Expose. The timestamps and the success flag are fixed when the object is built,
 * while the readable throughput string is worked out from bytesSec on each read.
 */
package com.calvevik.android.model.result

import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both timestamp defaults call IDateTimeHelper during construction, so each record gets its own
 * build time unless values are passed in.
 */
data class TTDownloadResult(
    @Expose
    @SerializedName("local_datetime") val localDatetime: String? = IDateTimeHelper.instance().localDateTime(),
    @Expose
    @SerializedName("utc_datetime") val utcDatetime: String? = IDateTimeHelper.instance().utcDateTime(),
    @Expose
    @SerializedName("unit_id") val unitId: Int?,
    @Expose
    @SerializedName("target") val target: String?,
    @Expose
    @SerializedName("address") val address: String?,
    @Expose
    @SerializedName("fetch_time") val fetchTime: Int?,
    @Expose
    @SerializedName("bytes_total") val bytesTotal: Int?,
    @Expose
    @SerializedName("bytes_sec") val bytesSec: Int?,
    @Expose
    @SerializedName("bytes_sec_interval") val bytesSecInterval: Int?,
    @Expose
    @SerializedName("warmup_time") val warmupTime: Int?,
    @Expose
    @SerializedName("warmup_bytes") val warmupBytes: Int?,
    @Expose
    @SerializedName("sequence") val sequence: Int?,
    @Expose
    @SerializedName("threads") val threads: Int?,
    @Expose
    @SerializedName("tcp_retransmissions") val tcpRetransmissions: Int?,
    @Expose
    @SerializedName("ip_version") val ipVersion: Int?,
    @Expose
    @SerializedName("successes") val successes: Int?,
    @Expose
    @SerializedName("failures") val failures: Int?,
) : IResult {
    /**
     * Declared in the body, so data-class equals, copy and toString ignore it and intermediates.
     */
    override var environment: TestEnvironment? = null

    /**
     * Always zero, whatever the byte counts.
     */
    override val usage: Long
        get() = 0

    /**
     * Set once: only successes 1 with failures 0 passes, so successes 2 or null failures give
     * false.
     */
    override val isSuccess: Boolean = successes == 1 && failures == 0

    override var intermediates: Map<Int, Int>? = null

    /**
     * A null bytesSec gives null; otherwise the value is converted and localised to three
     * significant figures.
     */
    val formattedResult: String?
        get() = when (bytesSec) {
            null -> null
            else -> convertBytesToMegabits(bitsPerSecond = bytesSec).localised(significantFigures = 3)
        }
}
