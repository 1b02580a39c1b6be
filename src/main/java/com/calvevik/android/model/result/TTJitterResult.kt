package com.calvevik.android.model.result

import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.datetime.IDateTimeHelper
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

data class TTJitterResult(
    @a_2
    @c_2("local_datetime")
    val localDatetime: String? = IDateTimeHelper.instance().localDateTime(),

    @a_2
    @c_2("utc_datetime")
    val utcDatetime: String? = IDateTimeHelper.instance().utcDateTime(),

    @a_2
    @c_2("unit_id")
    val unitId: Int?,

    @a_2
    @c_2("target")
    val target: String?,

    @a_2
    @c_2("address")
    val address: String?,

    @a_2
    @c_2("packet_size")
    val packetSize: Int?,

    @a_2
    @c_2("stream_rate")
    val streamRate: Int?,

    @a_2
    @c_2("duration")
    val duration: Int?,

    @a_2
    @c_2("tx_upstream")
    val txupstream: Int?,

    @a_2
    @c_2("tx_downstream")
    val txdownstream: Int?,

    @a_2
    @c_2("rx_upstream")
    val rxupstream: Int?,

    @a_2
    @c_2("rx_downstream")
    val rxdownstream: Int?,

    @a_2
    @c_2("up_jitter")
    val jitterUp: Int?,

    @a_2
    @c_2("down_jitter")
    val jitterDown: Int?,

    @a_2
    @c_2("loss")
    val loss: Int?,

    @a_2
    @c_2("latency")
    val latency: Int?,

    @a_2
    @c_2("mos")
    val mos: Double?,

    @a_2
    @c_2("successes")
    val successes: Int?,

    @a_2
    @c_2("failures")
    val failures: Int?,

    ) : IResult {


    override var environment: TestEnvironment? = null

    override val usage: Long = 0

    override var intermediates: Map<Int, Int>? = null


    /**
     * Success requires exactly one success and zero failures. Any null gives false.
     */
    private val successFlag: Boolean =
        ((successes != null) && (successes == 1) && (failures != null) && (failures == 0))


    fun getFormattedJitterResult(): String {
        // Missing directions count as 0 but the sum is still halved, so one null halves the other.
        // Example: down 3000, up 5000 gives 4.000.
        var jitter = 0.0
        jitter += (jitterDown ?: 0)
        jitter += (jitterUp ?: 0)
        jitter /= 2
        jitter /= 1000

        return jitter.localised(3)
    }

    /**
     * Returns null when latency is absent, unlike jitter, which falls back to zero.
     */
    fun getFormattedLatencyResult(): String? {
        return latency?.let { (it.toDouble() / 1000).localised(3) }
    }

    fun getFormattedPacketLossResult(): String {
        var loss = 0.0
        // A zero transmit count adds 0 rather than dividing by zero. A null count divides by 1.
        loss += (if (txupstream == null || txupstream != 0) {
            1 - (rxupstream ?: 1).toDouble() / (txupstream ?: 1)
        } else {
            0.0
        })

        loss += (if (txdownstream == null || txdownstream != 0) {
            1 - (rxdownstream ?: 1).toDouble() / (txdownstream ?: 1)
        } else {
            0.0
        })

        // Averages the upstream and downstream terms.
        loss /= 2

        return loss.localised(3)
    }


    override val isSuccess: Boolean get() = successFlag
}
