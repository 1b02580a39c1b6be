/*
 * Holds one download measurement, every field nullable, and formats its throughput as text through
 * toFormattedThroughput.
 */
package com.calvevik.one.core.model.persistence.entity

import com.calvevik.one.core.ext.toFormattedThroughput

data class DownloadResultEntity(
    var localDatetime: String?,
    var utcDatetime: String?,
    var target: String?,              // download target
    var duration: Int?,               // download duration
    var success: Boolean?,
    var bytesTransferred: Int?,
    var throughput: Int?,
    var threadCount: Int?,
    var warmUpBytes: Int?,
    var warmUpDuration: Int?
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; null
     * until assigned.
     */
    var id: Long? = null

    fun getFormattedThroughput(significantFigures: Int): String =
        throughput.toFormattedThroughput(significantFigures)
}
