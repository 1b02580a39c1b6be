/*
 * Maps a TTDownloadResult to a TTDownloadResultEntity field by field, with no arithmetic or
 * defaults.
 */
package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.one.core.model.persistence.entity.TTDownloadResultEntity

/**
 * Success is copied straight from isSuccess rather than derived from counters, and warmupTime,
 * warmupBytes and tcpRetransmissions are renamed to the entity's spellings.
 */
public fun TTDownloadResult.toTTDownloadEntity(): TTDownloadResultEntity = TTDownloadResultEntity(
    localDatetime = this.localDatetime,
    utcDatetime = this.utcDatetime,
    unitId = this.unitId,
    target = this.target,
    address = this.address,
    fetchTime = this.fetchTime,
    bytesTotal = this.bytesTotal,
    bytesSec = this.bytesSec,
    bytesSecInterval = this.bytesSecInterval,
    warmUpTime = this.warmupTime,
    warmUpBytes = this.warmupBytes,
    sequence = this.sequence,
    threads = this.threads,
    tcpRetransmission = this.tcpRetransmissions,
    ipVersion = this.ipVersion,
    success = this.isSuccess,
)
