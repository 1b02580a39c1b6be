/*
 * Converts the model YouTubeResult into the domain YouTubeResult of the same name.
 */
package com.calvevik.android.extensions

import com.calvevik.android.model.domain.YouTubeResult

/**
 * The source type is written with its full package because its simple name clashes with the
 * imported domain class. A boolean success becomes a pair of counts, so true gives success 1 and
 * failure 0. videoUrl fills both target and videoUrl. toInt() drops any fraction from
 * floating-point values and keeps only the low 32 bits of Long values.
 */
fun com.calvevik.android.model.YouTubeResult.map() = YouTubeResult(
    localDateTime = localDateTime,
    utcDateTime = utcDateTime,
    target = videoUrl,
    success = if (success) 1 else 0,
    failure = if (!success) 1 else 0,
    duration = duration.toInt(),
    statusCode = statusCode,
    videoUrl = videoUrl,
    hostAddress = hostAddress,
    videoFormat = videoFormat,
    frameResolution = frameResolution,
    videoMode = videoMode,
    streamQuality = streamQuality,
    videoBitrate = videoBitrate.toInt(),
    downloadedVideoDuration = downloadedVideoDuration.toInt(),
    videoTransferTime = videoTransferTime.toInt(),
    videoDownloadedBytes = videoDownloadedBytes.toInt(),
    videoTransferThroughput = videoTransferThroughput.toInt(),
    audioTransferTime = audioTransferTime.toInt(),
    audioDownloadedBytes = audioDownloadedBytes.toInt(),
    audioTransferThroughput = audioTransferThroughput.toInt(),
    completeThroughput = completeThroughput.toInt(),
    numberOfStalls = numberOfStalls,
    averageStallDuration = averageStallDuration.toInt(),
    startDelay = startDelay.toInt(),
    preBufferTime = preBufferTime.toInt(),
    timeToConnect = timeToConnect.toInt(),
    videoTimeToConnect = videoTimeToConnect.toInt(),
    audioTimeToConnect = audioTimeToConnect.toInt()
)
