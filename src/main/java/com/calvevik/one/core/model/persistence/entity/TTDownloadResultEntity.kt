package com.calvevik.one.core.model.persistence.entity

/**
 * Equality covers every measurement field but not id, so two stored rows with identical values
 * compare equal.
 */
data class TTDownloadResultEntity(
    var localDatetime: String?,
    var utcDatetime: String?,
    var unitId: Int?,
    var target: String?,
    var address: String?,
    var fetchTime: Int?,
    var bytesTotal: Int?,
    var bytesSec: Int?,
    var bytesSecInterval: Int?,
    var warmUpTime: Int?,
    var warmUpBytes: Int?,
    var sequence: Int?,
    var threads: Int?,
    var tcpRetransmission: Int?,
    var ipVersion: Int?,
    var success: Boolean
) {
    // Kept out of the constructor so equals, hashCode, copy and toString ignore it
    var id: Long? = null
}
