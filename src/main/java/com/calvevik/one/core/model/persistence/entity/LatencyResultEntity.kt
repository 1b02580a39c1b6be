/*
 * Stores one latency test result as a Room row and turns its raw integer readings into display
 * strings. Jitter and round-trip time are divided by 1000 before formatting, and packet loss is a
 * percentage derived from the sent and received counts. Each formatter returns an empty string
 * when its input is null or localised yields null.
 */
package com.calvevik.one.core.model.persistence.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvevik.android.extensions.localised

@Entity(tableName = "latency_result_entity")
data class LatencyResultEntity(
        @ColumnInfo(name = "local_date_time") var localDatetime: String?,
        @ColumnInfo(name = "utc_date_time") var utcDatetime: String?,
        var target: String?,
        var duration: Int?,
        var success: Boolean?,
        @ColumnInfo(name = "stream_bits_per_sec") var streamBitsPerSec: Int?,

        @ColumnInfo(name = "packets_sent") var packetsSent: Int?,
        @ColumnInfo(name = "packets_received") var packetsReceived: Int?,
        var jitter: Int?,
        @ColumnInfo(name = "round_trip_time") var roundTripTime: Int?,

        @ColumnInfo(name = "status_code") var statusCode: Int?,
        @ColumnInfo(name = "mean_opinion_score") var meanOpinionScore: Double?
) {
    /**
     * Starts null so Room generates the key when the row is inserted.
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "latency_id")
    var id: Long? = null

    /**
     * A jitter of 2500 is formatted as 2.5.
     */
    fun getFormattedJitter(significantFigures: Int): String {
        val jitter = this.jitter ?: return ""
        return (jitter.toDouble() / 1000.0).localised(significantFigures) ?: ""
    }

    fun getFormattedLatency(significantFigures: Int): String {
        val roundTripTime = this.roundTripTime ?: return ""
        return (roundTripTime.toDouble() / 1000.0).localised(significantFigures) ?: ""
    }

    /**
     * Percentage of sent packets not received, so 10 sent and 7 received gives 30.0. It is null if
     * either count is null. It is not clamped, so 12 received of 10 sent gives -20.0.
     */
    val packetLoss: Double?
        get() {
            var packetLoss: Double? = null
            if (packetsSent != null && packetsReceived != null) {
                val sent = packetsSent?.toDouble() ?: 1.0
                val received = packetsReceived?.toDouble() ?: 0.0
                val difference = sent - received
                packetLoss = difference / sent * 100
            }
            return packetLoss
        }

    fun getFormattedPacketLoss(significantFigures: Int): String {
        // Repeats the packetLoss arithmetic so the value can be clamped before formatting, so 12
        // received of 10 sent shows as 0.
        if (packetsSent == null || packetsReceived == null) return ""

        val sent = packetsSent?.toDouble() ?: 1.0
        val received = packetsReceived?.toDouble() ?: 0.0
        val difference = sent - received
        val packetLoss = difference / sent * 100
        // Clamped to 0..100 using total ordering, so NaN counts as above 100
        return when {
            packetLoss.compareTo(0.0) < 0 -> 0.0.localised(significantFigures) ?: ""
            packetLoss.compareTo(100.0) > 0 -> 100.0.localised(significantFigures) ?: ""
            else -> packetLoss.localised(significantFigures) ?: ""
        }
    }
}
