/*
 * Converts raw test results into rounded numeric strings. Throughputs go from bytes per second to
 * megabits, and latency and jitter are divided by 1000. Packet loss averages the upstream and
 * downstream loss.
 */
package com.calvevik.one.core.ext

import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.result.TTUploadResult
import com.calvevik.android.extensions.convertBytesToMegabits

/**
 * A null bytesSec gives null instead of a string.
 */
fun TTUploadResult.toMbps(): String? = bytesSec?.let {
    it.convertBytesToMegabits().round(3).toString()
}

fun TTDownloadResult.toMbps(): String? = bytesSec?.let {
    it.convertBytesToMegabits().round(3).toString()
}

fun TTJitterResult.toLatency(): String? = latency?.let {
    (it / 1000.0).round(3).toString()
}

/**
 * The result is a fraction, not a percentage: 100 sent and 95 received upstream, with 100 sent and
 * 90 received downstream, gives (0.05 + 0.10) / 2 = 0.075.
 */
fun TTJitterResult.toPacketloss(): String {
    var packetLossUpstream = 0.0
    var packetLossDownstream = 0.0

    // A zero tx count skips that direction, leaving it at 0.0 and avoiding division by zero. A
    // null count defaults to 1.
    if (txupstream == null || txupstream != 0) {
        val txupstreamValue = txupstream ?: 1
        val rxupstreamValue = rxupstream ?: 1
        packetLossUpstream = 1.0 - (rxupstreamValue.toDouble() / txupstreamValue)
    }

    if (txdownstream == null || txdownstream != 0) {
        val txdownstreamValue = txdownstream ?: 1
        val rxdownstreamValue = rxdownstream ?: 1
        packetLossDownstream = 1.0 - (rxdownstreamValue.toDouble() / txdownstreamValue)
    }

    val packetLossPercent = (packetLossUpstream + packetLossDownstream) / 2.0

    return packetLossPercent.round(3).toString()
}

/**
 * A missing direction counts as 0, so jitterUp 4000 alone gives 2.0 and both at 3000 and 5000 give
 * 4.0.
 */
fun TTJitterResult.toJitter(): String = (((jitterDown?.toDouble() ?: 0.0) + (jitterUp?.toDouble() ?: 0.0)) / 2 / 1000.0).round(3).toString()
