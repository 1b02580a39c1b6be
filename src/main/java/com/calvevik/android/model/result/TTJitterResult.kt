/*
 * Holds one jitter test result whose fields Gson serialises under snake_case names, with local and
 * UTC timestamps filled in from IDateTimeHelper when the object is built. Success is decided once,
 * at construction, from the successes and failures counts. The formatting methods turn the raw
 * integer measurements into display strings by dividing them by 1000 where needed and passing them
 * to localised with 3.
 */
package com.calvevik.android.model.result

import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TTJitterResult(
    @Expose
    @SerializedName("local_datetime")
    val localDatetime: String? = IDateTimeHelper.instance().localDateTime(),

    @Expose
    @SerializedName("utc_datetime")
    val utcDatetime: String? = IDateTimeHelper.instance().utcDateTime(),

    @Expose
    @SerializedName("unit_id")
    val unitId: Int?,

    @Expose
    @SerializedName("target")
    val target: String?,

    @Expose
    @SerializedName("address")
    val address: String?,

    @Expose
    @SerializedName("packet_size")
    val packetSize: Int?,

    @Expose
    @SerializedName("stream_rate")
    val streamRate: Int?,

    @Expose
    @SerializedName("duration")
    val duration: Int?,

    @Expose
    @SerializedName("tx_upstream")
    val txupstream: Int?,

    @Expose
    @SerializedName("tx_downstream")
    val txdownstream: Int?,

    @Expose
    @SerializedName("rx_upstream")
    val rxupstream: Int?,

    @Expose
    @SerializedName("rx_downstream")
    val rxdownstream: Int?,

    @Expose
    @SerializedName("up_jitter")
    val jitterUp: Int?,

    @Expose
    @SerializedName("down_jitter")
    val jitterDown: Int?,

    @Expose
    @SerializedName("loss")
    val loss: Int?,

    @Expose
    @SerializedName("latency")
    val latency: Int?,

    @Expose
    @SerializedName("mos")
    val mos: Double?,

    @Expose
    @SerializedName("successes")
    val successes: Int?,

    @Expose
    @SerializedName("failures")
    val failures: Int?,

    ) : IResult {


    override var environment: TestEnvironment? = null

    override val usage: Long = 0

    override var intermediates: Map<Int, Int>? = null


    /**
     * Evaluated once in the constructor, so it is true only for exactly one success and zero
     * failures; successes of 2 gives false.
     */
    private val successFlag: Boolean =
        ((successes != null) && (successes == 1) && (failures != null) && (failures == 0))


    /**
     * Null directions count as 0 and are still averaged over two; down 3000 and up 1000 gives 4000
     * / 2 = 2000, then 2.0.
     */
    fun getFormattedJitterResult(): String {
        var jitter = 0.0
        jitter += (jitterDown ?: 0)
        jitter += (jitterUp ?: 0)
        jitter /= 2
        jitter /= 1000

        return jitter.localised(3)
    }

    /**
     * Unlike jitter, a missing latency yields null instead of a formatted zero.
     */
    fun getFormattedLatencyResult(): String? {
        return latency?.let { (it.toDouble() / 1000).localised(3) }
    }

    /**
     * Each direction's loss is 1 - rx/tx, then the two are averaged; up rx 90 of tx 100 gives 0.1,
     * down tx 0 gives 0, so the result is 0.05.
     */
    fun getFormattedPacketLossResult(): String {
        var loss = 0.0
        // A zero transmit count adds 0 rather than dividing by zero. A null count divides by 1.
        loss += (if (txupstream == null || txupstream != 0) {
            // A null rx with tx 100 counts as 1 received, giving 0.99.
            1 - (rxupstream ?: 1).toDouble() / (txupstream ?: 1)
        } else {
            0.0
        })

        loss += (if (txdownstream == null || txdownstream != 0) {
            1 - (rxdownstream ?: 1).toDouble() / (txdownstream ?: 1)
        } else {
            0.0
        })

        loss /= 2

        return loss.localised(3)
    }


    /**
     * Returns the flag computed at construction rather than re-reading the counts.
     */
    override val isSuccess: Boolean get() = successFlag
}
