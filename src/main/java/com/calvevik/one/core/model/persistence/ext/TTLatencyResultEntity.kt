/*
 * Maps a TTJitterResult to a TTLatencyResultEntity field by field for storage, with no arithmetic
 * or defaults.
 */
package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.one.core.model.persistence.entity.TTLatencyResultEntity

/**
 * The lowercase up and down stream counters become camel-case entity fields, mos becomes
 * meanOpinionScore, and success is copied from isSuccess rather than derived from counters.
 */
public fun TTJitterResult.toTTLatencyResultEntity(): TTLatencyResultEntity = TTLatencyResultEntity(
    localDatetime = this.localDatetime,
    utcDatetime = this.utcDatetime,
    unitId = this.unitId,
    target = this.target,
    address = this.address,
    packetSize = this.packetSize,
    streamRate = this.streamRate,
    duration = this.duration,
    txUpStream = this.txupstream,
    txDownStream = this.txdownstream,
    rxUpStream = this.rxupstream,
    rxDownStream = this.rxdownstream,
    jitterUp = this.jitterUp,
    jitterDown = this.jitterDown,
    loss = this.loss,
    latency = this.latency,
    meanOpinionScore = this.mos,
    success = this.isSuccess,
)
