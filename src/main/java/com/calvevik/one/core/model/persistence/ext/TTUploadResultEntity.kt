/*
 * Maps a TTUploadResult to a TTUploadResultEntity field by field, in the same shape as the
 * TTDownloadResult mapping.
 */
package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.result.TTUploadResult
import com.calvevik.one.core.model.persistence.entity.TTUploadResultEntity

/**
 * Success is copied from isSuccess as is, and warmupTime, warmupBytes and tcpRetransmissions are
 * renamed to warmUpTime, warmUpBytes and tcpRetransmission.
 */
public fun TTUploadResult.toTTUploadEntity(): TTUploadResultEntity = TTUploadResultEntity(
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
