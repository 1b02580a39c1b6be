package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.one.core.model.persistence.entity.TTDownloadResultEntity

/**
 * Success is copied from isSuccess rather than derived from success and failure counts. The field
 * list matches toTTUploadEntity, so change both together.
 */
public fun TTDownloadResult.toTTDownloadEntity(): TTDownloadResultEntity = TTDownloadResultEntity(
    startTimestampLocal = this.localDatetime,
    startTimestampUtc = this.utcDatetime,
    unitId = this.unitId,
    target = this.target,
    address = this.address,
    fetchTime = this.fetchTime,
    bytesTotal = this.bytesTotal,
    bytesSec = this.bytesSec,
    bytesSecInterval = this.bytesSecInterval,
    warmupTime = this.warmupTime,
    warmupBytes = this.warmupBytes,
    sequence = this.sequence,
    threads = this.threads,
    tcpRetransmissions = this.tcpRetransmissions,
    ipVersion = this.ipVersion,
    success = this.isSuccess,
)
