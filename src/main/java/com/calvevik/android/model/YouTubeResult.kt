/*
 * Holds the metrics of one video streaming measurement: success and progress, connect times,
 * separate audio and video transfer bytes, times and throughput, stall counts and start delay. The
 * primary constructor leaves the two timestamp strings null, while the secondary constructor fills
 * them in after delegating, so which constructor is used decides whether they are set. equals,
 * hashCode and toString are written out by hand and cover every property including both
 * timestamps, which a generated implementation would skip because they sit outside the primary
 * constructor.
 */
package com.calvevik.android.model

/**
 * Not a data class, so no copy or componentN functions exist; the explicit members below supply
 * equality, hashing and printing.
 */
class YouTubeResult(
    val success: Boolean,
    val progress: Double,
    val statusCode: Int,
    val duration: Double,
    var videoUrl: String,
    val hostAddress: String,
    val videoFormat: String,
    val frameResolution: String,
    val videoMode: String,
    val streamQuality: String,
    val videoBitrate: Double,
    val downloadedVideoDuration: Double,
    val videoTransferTime: Double,
    val videoDownloadedBytes: Double,
    val videoTransferThroughput: Double,
    val audioTransferTime: Double,
    val audioDownloadedBytes: Double,
    val audioTransferThroughput: Double,
    val completeThroughput: Double,
    val numberOfStalls: Int,
    val averageStallDuration: Double,
    val startDelay: Double,
    val preBufferTime: Double,
    val timeToConnect: Double,
    val videoTimeToConnect: Double,
    val audioTimeToConnect: Double,
) {
    /**
     * Stays null unless the secondary constructor or a later assignment sets it; null takes part
     * in equality and hashes as 0.
     */
    var localDateTime: String? = null
    var utcDateTime: String? = null

    /**
     * Delegates all metrics to the primary constructor first, then assigns the two timestamps, so
     * both end up non-null.
     */
    constructor(
        localDateTime: String,
        utcDateTime: String,
        success: Boolean,
        progress: Double,
        statusCode: Int,
        duration: Double,
        videoUrl: String,
        hostAddress: String,
        videoFormat: String,
        frameResolution: String,
        videoMode: String,
        streamQuality: String,
        videoBitrate: Double,
        downloadedVideoDuration: Double,
        videoTransferTime: Double,
        videoDownloadedBytes: Double,
        videoTransferThroughput: Double,
        audioTransferTime: Double,
        audioDownloadedBytes: Double,
        audioTransferThroughput: Double,
        completeThroughput: Double,
        numberOfStalls: Int,
        averageStallDuration: Double,
        startDelay: Double,
        preBufferTime: Double,
        timeToConnect: Double,
        videoTimeToConnect: Double,
        audioTimeToConnect: Double,
    ) : this(
        success,
        progress,
        statusCode,
        duration,
        videoUrl,
        hostAddress,
        videoFormat,
        frameResolution,
        videoMode,
        streamQuality,
        videoBitrate,
        downloadedVideoDuration,
        videoTransferTime,
        videoDownloadedBytes,
        videoTransferThroughput,
        audioTransferTime,
        audioDownloadedBytes,
        audioTransferThroughput,
        completeThroughput,
        numberOfStalls,
        averageStallDuration,
        startDelay,
        preBufferTime,
        timeToConnect,
        videoTimeToConnect,
        audioTimeToConnect
    ) {
        this.localDateTime = localDateTime
        this.utcDateTime = utcDateTime
    }

    /**
     * Two results are equal only when every property, the timestamps included, matches; the class
     * is final, so the javaClass check never has to handle subclasses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Also rejects null, since null?.javaClass is null and cannot match this class.
        if (other?.javaClass != javaClass) return false

        other as YouTubeResult

        if (localDateTime != other.localDateTime) return false
        if (utcDateTime != other.utcDateTime) return false
        if (success != other.success) return false
        // The Double properties are compared with IEEE 754 semantics because they are statically
        // typed as Double, so a NaN in any of them makes two separately built results unequal;
        // only the identity check above still matches.
        if (progress != other.progress) return false
        if (statusCode != other.statusCode) return false
        if (duration != other.duration) return false
        if (videoUrl != other.videoUrl) return false
        if (hostAddress != other.hostAddress) return false
        if (videoFormat != other.videoFormat) return false
        if (frameResolution != other.frameResolution) return false
        if (videoMode != other.videoMode) return false
        if (streamQuality != other.streamQuality) return false
        if (videoBitrate != other.videoBitrate) return false
        if (downloadedVideoDuration != other.downloadedVideoDuration) return false
        if (videoTransferTime != other.videoTransferTime) return false
        if (videoDownloadedBytes != other.videoDownloadedBytes) return false
        if (videoTransferThroughput != other.videoTransferThroughput) return false
        if (audioTransferTime != other.audioTransferTime) return false
        if (audioDownloadedBytes != other.audioDownloadedBytes) return false
        if (audioTransferThroughput != other.audioTransferThroughput) return false
        if (completeThroughput != other.completeThroughput) return false
        if (numberOfStalls != other.numberOfStalls) return false
        if (averageStallDuration != other.averageStallDuration) return false
        if (startDelay != other.startDelay) return false
        if (preBufferTime != other.preBufferTime) return false
        if (timeToConnect != other.timeToConnect) return false
        if (videoTimeToConnect != other.videoTimeToConnect) return false
        if (audioTimeToConnect != other.audioTimeToConnect) return false

        return true
    }

    /**
     * Folds each property in with the usual 31 multiplier, in the same order as equals checks
     * them. Example: with both timestamps null, result is 0 after the first two steps, and success
     * = true adds Boolean's hash 1231, giving 1231 before progress is mixed in.
     */
    override fun hashCode(): Int {
        var result = localDateTime?.hashCode() ?: 0
        result = 31 * result + (utcDateTime?.hashCode() ?: 0)
        result = 31 * result + success.hashCode()
        result = 31 * result + progress.hashCode()
        // Int properties are added directly rather than through hashCode(), which yields the same
        // value for an Int.
        result = 31 * result + statusCode
        result = 31 * result + duration.hashCode()
        // Because videoUrl and both timestamps are var and feed this hash, changing one while the
        // result is held in a hash-based set or as a map key leaves it filed under its old hash.
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + hostAddress.hashCode()
        result = 31 * result + videoFormat.hashCode()
        result = 31 * result + frameResolution.hashCode()
        result = 31 * result + videoMode.hashCode()
        result = 31 * result + streamQuality.hashCode()
        result = 31 * result + videoBitrate.hashCode()
        result = 31 * result + downloadedVideoDuration.hashCode()
        result = 31 * result + videoTransferTime.hashCode()
        result = 31 * result + videoDownloadedBytes.hashCode()
        result = 31 * result + videoTransferThroughput.hashCode()
        result = 31 * result + audioTransferTime.hashCode()
        result = 31 * result + audioDownloadedBytes.hashCode()
        result = 31 * result + audioTransferThroughput.hashCode()
        result = 31 * result + completeThroughput.hashCode()
        result = 31 * result + numberOfStalls
        result = 31 * result + averageStallDuration.hashCode()
        result = 31 * result + startDelay.hashCode()
        result = 31 * result + preBufferTime.hashCode()
        result = 31 * result + timeToConnect.hashCode()
        result = 31 * result + videoTimeToConnect.hashCode()
        result = 31 * result + audioTimeToConnect.hashCode()
        return result
    }

    override fun toString(): String {
        // String properties are wrapped in single quotes and the timestamps are not, so a missing
        // timestamp prints as bare null.
        return "YouTubeResult(localDateTime=$localDateTime, utcDateTime=$utcDateTime, success=$success, progress=$progress, statusCode=$statusCode, duration=$duration, videoUrl='$videoUrl', hostAddress='$hostAddress', videoFormat='$videoFormat', frameResolution='$frameResolution', videoMode='$videoMode', streamQuality='$streamQuality', videoBitrate=$videoBitrate, downloadedVideoDuration=$downloadedVideoDuration, videoTransferTime=$videoTransferTime, videoDownloadedBytes=$videoDownloadedBytes, videoTransferThroughput=$videoTransferThroughput, audioTransferTime=$audioTransferTime, audioDownloadedBytes=$audioDownloadedBytes, audioTransferThroughput=$audioTransferThroughput, completeThroughput=$completeThroughput, numberOfStalls=$numberOfStalls, averageStallDuration=$averageStallDuration, startDelay=$startDelay, preBufferTime=$preBufferTime, timeToConnect=$timeToConnect, videoTimeToConnect=$videoTimeToConnect, audioTimeToConnect=$audioTimeToConnect)"
    }
}
