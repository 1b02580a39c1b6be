/*
 * Formats latency measurements as localised strings and returns null when the needed value is
 * missing; jitter and round-trip time are divided by 1000 first.
 */
package com.calvevik.one.core.ext

import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.extensions.localised

fun LatencyResult.toFormattedJitter(significantFigures: Int): String? = jitter?.let {
    val millisecondsJitter = it / 1000.0
    millisecondsJitter.localised(significantFigures)
}

fun LatencyResult.toFormattedLatency(significantFigures: Int): String? = roundTripTime?.let {
    val roundTripTimeMs = it / 1000.0
    roundTripTimeMs.localised(significantFigures)
}

fun LatencyResult.toFormattedPacketLoss(significantFigures: Int): String? =
    if (packetsSent != null && packetsReceived != null) {
        // Loss is the share of sent packets not received, e.g. 200 sent and 190 received gives
        // 5.0.
        val packetLossRaw = ((packetsSent?.toDouble() ?: 0.0) - (packetsReceived?.toDouble() ?: 0.0)) / (packetsSent?.toDouble() ?: 1.0) * 100.0
        // Limit the values to the range [0, 100]
        val packetLossPercent = when {
            // More received than sent gives a negative value, which is clamped to 0.
            packetLossRaw.compareTo(0) < 0 -> 0.0
            packetLossRaw.compareTo(100) > 0 -> 100.0
            else -> packetLossRaw
        }
        packetLossPercent.localised(significantFigures)
    } else null
