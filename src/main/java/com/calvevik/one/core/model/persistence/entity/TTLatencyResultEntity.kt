/*
 * Holds one latency test result whose measurements may each be null, and formats jitter, latency
 * and packet loss as localised strings.
 */
package com.calvevik.one.core.model.persistence.entity

import com.calvevik.android.extensions.localised

data class TTLatencyResultEntity(
    var localDatetime: String?,
    var utcDatetime: String?,
    var unitId: Int?,
    var target: String?,
    var address: String?,
    var packetSize: Int?,
    var streamRate: Int?,
    var duration: Int?,
    var txUpStream: Int?,
    var txDownStream: Int?,
    var rxUpStream: Int?,
    var rxDownStream: Int?,
    var jitterUp: Int?,
    var jitterDown: Int?,
    var loss: Int?,
    var latency: Int?,
    var meanOpinionScore: Double?,
    var success: Boolean
) {

    /**
     * Declared outside the constructor, so the data class's equals, hashCode and copy ignore it.
     */
    var id: Long? = null

    fun getFormattedJitterResult(significantFigures: Int): String {
        // A missing direction counts as 0 but still halves the sum: up 400, down 600 gives 500,
        // shown as 0.5.
        val totalJitter = ((jitterDown?.toDouble() ?: 0.0) + (jitterUp?.toDouble() ?: 0.0)) / 2
        return (totalJitter / 1e3).localised(significantFigures)
    }

    fun getFormattedLatencyResult(significantFigures: Int): String? {
        // Returns null when latency is missing, unlike jitter, which falls back to 0.
        return latency?.let { (it / 1e3).localised(significantFigures) }
    }

    fun getFormattedPacketLossResult(significantFigures: Int): String {
        // A direction with zero sent packets counts as no loss
        val upstreamLoss = if (txUpStream == 0) 0.0 else 1 - ((rxUpStream ?: 1).toDouble() / (txUpStream ?: 1))
        val downstreamLoss = if (txDownStream == 0) 0.0 else 1 - ((rxDownStream ?: 1).toDouble() / (txDownStream ?: 1))
        // Dividing by 2.0 averages the two directions' loss fractions.
        val avgLoss =  (upstreamLoss + downstreamLoss) /2.0
        return avgLoss.localised(significantFigures)
    }
}
