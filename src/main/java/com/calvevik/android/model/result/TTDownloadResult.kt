package com.calvevik.android.model.result

import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both datetimes default to the helper's current time at construction unless passed in.
 */
data class TTDownloadResult(
    @a_2
    @c_2("local_datetime") val localDatetime: String? = IDateTimeHelper.instance().localDateTime(),
    @a_2
    @c_2("utc_datetime") val utcDatetime: String? = IDateTimeHelper.instance().utcDateTime(),
    @a_2
    @c_2("unit_id") val unitId: Int?,
    @a_2
    @c_2("target") val target: String?,
    @a_2
    @c_2("address") val address: String?,
    @a_2
    @c_2("fetch_time") val fetchTime: Int?,
    @a_2
    @c_2("bytes_total") val bytesTotal: Int?,
    @a_2
    @c_2("bytes_sec") val bytesSec: Int?,
    @a_2
    @c_2("bytes_sec_interval") val bytesSecInterval: Int?,
    @a_2
    @c_2("warmup_time") val warmupTime: Int?,
    @a_2
    @c_2("warmup_bytes") val warmupBytes: Int?,
    @a_2
    @c_2("sequence") val sequence: Int?,
    @a_2
    @c_2("threads") val threads: Int?,
    @a_2
    @c_2("tcp_retransmissions") val tcpRetransmissions: Int?,
    @a_2
    @c_2("ip_version") val ipVersion: Int?,
    @a_2
    @c_2("successes") val successes: Int?,
    @a_2
    @c_2("failures") val failures: Int?,
) : IResult {
    override var environment: TestEnvironment? = null

    /**
     * This result reports no usage; the getter always returns zero.
     */
    override val usage: Long
        get() = 0

    /**
     * Requires exactly one success and zero failures; a null in either count gives false.
     */
    override val isSuccess: Boolean = successes == 1 && failures == 0

    override var intermediates: Map<Int, Int>? = null

    val formattedResult: String?
        get() = when (bytesSec) {
            null -> null
            else -> convertBytesToMegabits(bitsPerSecond = bytesSec).localised(significantFigures = 3)
        }
}
