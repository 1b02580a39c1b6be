/*
 * Records one latency test's outcome for Gson, which serialises each field marked @Expose. It
 * derives the IResult usage and success values from the raw counts. The formatting methods turn
 * round-trip time, jitter and packet loss into localised strings, returning null when their inputs
 * are absent. The companion builds a zero-filled failure record stamped with the current local and
 * UTC times.
 */
package com.calvevik.android.model.domain

import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LatencyResult(
    @Expose @SerializedName("local_datetime") val localDatetime: String?,
    @Expose @SerializedName("utc_datetime") val utcDatetime: String?,
    @Expose @SerializedName("target") val target: String?,
    @Expose @SerializedName("successes") val success: Int?,
    @Expose @SerializedName("failures") val failure: Int?,
    @Expose @SerializedName("status_code") val statusCode: Int?,
    @Expose @SerializedName("packet_size") val packetSize: Int?,
    @Expose @SerializedName("stream_bits_per_sec") val streamBitsPerSec: Int?,
    @Expose @SerializedName("duration") val duration: Int?,
    @Expose @SerializedName("packets_sent") val packetsSent: Int?,
    @Expose @SerializedName("packets_received") val packetsReceived: Int?,
    @Expose @SerializedName("jitter") val jitter: Int?,
    @Expose @SerializedName("round_trip_time") val roundTripTime: Int?,
    @Expose @SerializedName("mean_opinion_score") val meanOpinionScore: Double?,
    @Expose @SerializedName("intermediates") override var intermediates: Map<Int, Int>? = null,
    @Expose @SerializedName("environment") override var environment: TestEnvironment? = TestEnvironment()
) : IResult {

    /**
     * Traffic estimate counting both directions as (sent + received) × size, with any null count
     * treated as 1; e.g. 10 sent, 8 received and size 100 give 1800.
     */
    override val usage: Long get() {
        val sent = packetsSent?.toLong() ?: 1
        val received = packetsReceived?.toLong() ?: 1
        val size = packetSize?.toLong() ?: 1
        return sent * size + size * received
    }

    /**
     * Needs exactly one success and zero failures, so a null in either field gives false.
     */
    override val isSuccess: Boolean get() {
        return success == 1 && failure == 0
    }

    /**
     * Divides by 1000 before localising, so 25300 becomes 25.3, and a null round-trip time gives
     * null.
     */
    fun getFormattedLatency(numberOfSignificantFigures: Int): String? = roundTripTime?.let {
        (it / 1000.0).localised(numberOfSignificantFigures)
    }

    fun getFormattedJitter(numberOfSignificantFigures: Int): String? = jitter?.let {
        (it / 1000.0).localised(numberOfSignificantFigures)
    }

    fun getFormattedPacketLoss(numberOfSignificantFigures: Int): String? {
        val sent = packetsSent
        val received = packetsReceived

        if (sent == null || received == null) {
            return null
        }

        // Percentage of packets lost: 10 sent and 8 received give (10 − 8) / 10 × 100 = 20.
        return ((sent.toDouble() - received) / sent * 100.0).localised(numberOfSignificantFigures)
    }

    companion object {
        private val dateTime = IDateTimeHelper.instance()
        /**
         * One failure and zero successes make isSuccess false, and the zero counts make usage 0;
         * intermediates and environment keep their defaults.
         */
        internal fun generateFailure():  LatencyResult {
        return LatencyResult(
            dateTime.localDateTime(),
            dateTime.utcDateTime(),
            "unresolved",
            0,
            1,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0,
            0.000
        )
    }
    }

}
