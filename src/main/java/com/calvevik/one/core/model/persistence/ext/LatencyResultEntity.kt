/*
 * Maps a LatencyResult to a LatencyResultEntity for storage, copying the measurement fields
 * unchanged.
 */
package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.one.core.model.persistence.entity.LatencyResultEntity

public fun LatencyResult.toLatencyEntity(): LatencyResultEntity = with(this) {
    // Two integer counters collapse into one flag, true only for success 1 and failure 0, so
    // success 0 with failure 0 stores false.
    LatencyResultEntity(
        localDatetime = localDatetime,
        utcDatetime = utcDatetime,
        target = target,
        duration = duration,
        success = success == 1 && failure == 0,
        streamBitsPerSec = streamBitsPerSec,
        packetsSent = packetsSent,
        packetsReceived = packetsReceived,
        jitter = jitter,
        roundTripTime = roundTripTime,
        statusCode = statusCode,
        meanOpinionScore = meanOpinionScore,
    )
}
