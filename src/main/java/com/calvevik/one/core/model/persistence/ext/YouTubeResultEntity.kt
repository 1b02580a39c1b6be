/*
 * Maps a YouTubeResult to a YouTubeResultEntity for storage, copying audio and video transfer
 * figures, stall statistics, stream details and status code without change. The success flag is
 * the one derived value, and every other field is a direct copy under the same or a near-identical
 * name.
 */
package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.one.core.model.persistence.entity.YouTubeResultEntity

public fun YouTubeResult.toYouTubeEntity(): YouTubeResultEntity = with(this) {
    // The source spells its timestamps localDateTime and utcDateTime, and they land in
    // localDatetime and utcDatetime. Success is true only when success is 1 and failure is 0.
    YouTubeResultEntity(
        localDatetime = localDateTime,
        utcDatetime = utcDateTime,
        target = target,
        duration = duration,
        success = success == 1 && failure == 0,
        audioDownloadedBytes = audioDownloadedBytes,
        audioTimeToConnect = audioTimeToConnect,
        audioTransferThroughput = audioTransferThroughput,
        audioTransferTime = audioTransferTime,
        averageStallDuration = averageStallDuration,
        completeThroughput = completeThroughput,
        downloadedVideoDuration = downloadedVideoDuration,
        frameResolution = frameResolution,
        hostAddress = hostAddress,
        numberOfStalls = numberOfStalls,
        preBufferTime = preBufferTime,
        startDelay = startDelay,
        statusCode = statusCode,
        timeToConnect = timeToConnect,
        videoDownloadedBytes = videoDownloadedBytes,
        videoFormat = videoFormat,
        videoMode = videoMode,
        videoTimeToConnect = videoTimeToConnect,
        videoTransferThroughput = videoTransferThroughput,
        videoTransferTime = videoTransferTime,
        videoUrl = videoUrl,
        streamQuality = streamQuality,
        videoBitrate = videoBitrate,
    )
}
