/*
 * Holds one HTTP transfer result mapped to and from JSON by Gson, with every field marked @Expose
 * so it is kept when Gson excludes unannotated fields. As an IResult it reports usage as warmup
 * plus transferred bytes, and success only for exactly one success and zero failures.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper

data class HttpResult(
        @Expose
        @SerializedName("local_datetime")
        val localDatetime: String?,

        @Expose
        @SerializedName("utc_datetime")
        val utcDatetime: String?,

        @Expose
        @SerializedName("target")
        val target: String?,

        @Expose
        @SerializedName("successes")
        val success: Int?,

        @Expose
        @SerializedName("failures")
        val failure: Int?,

        @Expose
        @SerializedName("thread_count")
        val threadCount: Int?,

        @Expose
        @SerializedName("duration")
        val duration: Int?,

        @Expose
        @SerializedName("warmup_duration")
        val warmupDuration: Int?,

        @Expose
        @SerializedName("warmup_bytes")
        val warmupBytes: Int?,

        @Expose
        @SerializedName("bytes_transferred")
        val bytesTransferred: Int?,

        @Expose
        @SerializedName("throughput")
        val throughput: Int?,

        @Expose
        @SerializedName("intermediates")
        override var intermediates: Map<Int, Int>? = null,

        @Expose
        @SerializedName("environment")
        override var environment: TestEnvironment? = TestEnvironment()
) : IResult {
    /**
     * Null throughput gives null; otherwise the byte value is converted to megabits and localised
     * to the given significant figures.
     */
    fun getFormattedThroughput(significantFigures: Int) =
            throughput?.convertBytesToMegabits()?.localised(significantFigures)

    /**
     * A null count counts as zero; widening to Long before adding keeps two large Int byte counts
     * from overflowing the sum.
     */
    override val usage
        get() = (warmupBytes ?: 0).toLong() +
                (bytesTransferred ?: 0)

    /**
     * A null success or failure count makes this false.
     */
    override val isSuccess
        get(): Boolean {
            return success == 1 && failure == 0
        }

    companion object {
        private val dateTime = IDateTimeHelper.instance()
    }
}
