/*
 * Holds one upload test result: nullable measurements plus a required success flag.
 */
package com.calvevik.one.core.model.persistence.entity

data class TTUploadResultEntity(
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
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; null until assigned.
     */
    var id: Long? = null
}
