package com.calvevik.one.core.model.persistence.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.calvevik.android.extensions.localised

@Entity(tableName = "ndtresult")
data class LatencyResultEntity(
        var localDatetime: String?,
        var utcDatetime: String?,
        var target: String?,
        var duration: Int?,
        var success: Boolean?,
        var streamBitsPerSec: Int?,

        var packetsSent: Int?,
        var packetsReceived: Int?,
        var jitter: Int?,
        var roundTripTime: Int?,

        var statusCode: Int?,
        var meanOpinionScore: Double?
) {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null

    fun getFormattedJitter(significantFigures: Int): String {
        val jitter = this.jitter ?: return ""
        // Scaled by 1000 before formatting, e.g. 2500 becomes 2.5.
        return (jitter.toDouble() / 1000.0).localised(significantFigures) ?: ""
    }

    fun getFormattedLatency(significantFigures: Int): String {
        val roundTripTime = this.roundTripTime ?: return ""
        return (roundTripTime.toDouble() / 1000.0).localised(significantFigures) ?: ""
    }

    /**
     * Percentage of sent packets not received, e.g. 200 sent and 190 received gives 5.0. It is
     * null if either count is null and is not clamped, so more received than sent gives a negative
     * value.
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
        if (packetsSent == null || packetsReceived == null) return ""

        val sent = packetsSent?.toDouble() ?: 1.0
        val received = packetsReceived?.toDouble() ?: 0.0
        val difference = sent - received
        // With zero sent this is NaN or negative infinity, which the clamp below shows as 100 or
        // 0.
        val packetLoss = difference / sent * 100
        // Clamped to 0..100 using total ordering, so NaN counts as above 100
        return when {
            packetLoss.compareTo(0.0) < 0 -> 0.0.localised(significantFigures) ?: ""
            packetLoss.compareTo(100.0) > 0 -> 100.0.localised(significantFigures) ?: ""
            else -> packetLoss.localised(significantFigures) ?: ""
        }
    }
}
