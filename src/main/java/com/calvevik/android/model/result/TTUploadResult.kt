/*
 * Holds one upload test result as a Gson-mapped data class, with each constructor field tied to
 * its JSON key. The timestamp defaults are taken when the object is built. isSuccess is fixed at
 * construction from successes and failures. formattedResult derives display text from bytesSec on
 * each read.
 */
package com.calvevik.android.model.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper

/**
 * Omitting either datetime argument fills it from IDateTimeHelper when the object is built, not
 * when it is serialised.
 */
data class TTUploadResult(
    @Expose @SerializedName("local_datetime") val localDatetime: String? = IDateTimeHelper.instance().localDateTime(),
    @Expose @SerializedName("utc_datetime") val utcDatetime: String? = IDateTimeHelper.instance().utcDateTime(),
    @Expose @SerializedName("unit_id") val unitId: Int?,
    @Expose @SerializedName("target") val target: String?,
    @Expose @SerializedName("address") val address: String?,
    @Expose @SerializedName("fetch_time") val fetchTime: Int?,
    @Expose @SerializedName("bytes_total") val bytesTotal: Int?,
    @Expose @SerializedName("bytes_sec") val bytesSec: Int?,
    @Expose @SerializedName("bytes_sec_interval") val bytesSecInterval: Int?,
    @Expose @SerializedName("warmup_time") val warmupTime: Int?,
    @Expose @SerializedName("warmup_bytes") val warmupBytes: Int?,
    @Expose @SerializedName("sequence") val sequence: Int?,
    @Expose @SerializedName("threads") val threads: Int?,
    @Expose @SerializedName("tcp_retransmissions") val tcpRetransmissions: Int?,
    @Expose @SerializedName("ip_version") val ipVersion: Int?,
    @Expose @SerializedName("successes") val successes: Int?,
    @Expose @SerializedName("failures") val failures: Int?
) : IResult {

    /**
     * Starts null and is mutable, so callers can attach the environment after construction.
     */
    override var environment: TestEnvironment? = null

    override var intermediates: Map<Int, Int>? = null

    /**
     * Always zero for this result type.
     */
    override val usage: Long = 0L

    // Successful only with exactly one success and no failures
    override val isSuccess: Boolean = successes == 1 && failures == 0

    /**
     * Null whenever bytesSec is null. Otherwise it is recomputed on every access.
     */
    val formattedResult: String?
        get() = bytesSec?.let {
            // Converts the bytes-per-second value to megabits, then localises it with precision
            // argument 3.
            it.convertBytesToMegabits().localised(3)
        }
}
