/*
 * Holds one YouTube playback result as a flat record of mutable, nullable fields: timestamps,
 * target, success flag, and audio and video transfer, stall and format measurements.
 */
package com.calvevik.one.core.model.persistence.entity

/**
 * Every constructor property is nullable, so a record can be built with any measurement absent.
 */
data class YouTubeResultEntity(
    var localDatetime: String?,
    var utcDatetime: String?,
    var target: String?,
    var duration: Int?,
    var success: Boolean?,
    var audioDownloadedBytes: Int?,
    var audioTimeToConnect: Int?,
    var audioTransferThroughput: Int?,
    var audioTransferTime: Int?,
    var averageStallDuration: Int?,
    var completeThroughput: Int?,
    var downloadedVideoDuration: Int?,
    var frameResolution: String?,
    var hostAddress: String?,
    var numberOfStalls: Int?,
    var preBufferTime: Int?,
    var startDelay: Int?,
    var statusCode: Int?,
    var timeToConnect: Int?,
    var videoDownloadedBytes: Int?,
    var videoFormat: String?,
    var videoMode: String?,
    var videoTimeToConnect: Int?,
    var videoTransferThroughput: Int?,
    var videoTransferTime: Int?,
    var videoUrl: String?,
    var streamQuality: String?,
    var videoBitrate: Int?
) {
    /**
     * Declared outside the constructor, so the data-class equals, hashCode, toString and copy
     * ignore it; it stays null until assigned.
     */
    var id: Long? = null
}
