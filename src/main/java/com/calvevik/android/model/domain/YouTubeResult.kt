/*
 * Holds the results of one YouTube streaming test as a record whose fields map to snake_case JSON
 * keys through Gson annotations. It implements IResult, deriving a pass flag from the success and
 * failure counters and a data usage total from the audio and video byte counts.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult

/**
 * Every measurement is nullable, so a partly filled result can still be built. intermediates
 * defaults to null and environment to a new TestEnvironment, and both are vars so they can be
 * reassigned after construction.
 */
data class YouTubeResult(
    @Expose @SerializedName("local_datetime") val localDateTime: String?,
    @Expose @SerializedName("utc_datetime") val utcDateTime: String?,
    @Expose @SerializedName("target") val target: String?,
    @Expose @SerializedName("successes") val success: Int?,
    @Expose @SerializedName("failures") val failure: Int?,
    @Expose @SerializedName("duration") val duration: Int?,
    @Expose @SerializedName("status_code") val statusCode: Int?,
    @Expose @SerializedName("video_url") val videoUrl: String?,
    @Expose @SerializedName("host_address") val hostAddress: String?,
    @Expose @SerializedName("video_format") val videoFormat: String?,
    @Expose @SerializedName("frame_resolution") val frameResolution: String?,
    @Expose @SerializedName("video_mode") val videoMode: String?,
    @Expose @SerializedName("stream_quality") val streamQuality: String?,
    @Expose @SerializedName("video_bitrate") val videoBitrate: Int?,
    @Expose @SerializedName("downloaded_video_duration") val downloadedVideoDuration: Int?,
    @Expose @SerializedName("video_transfer_time") val videoTransferTime: Int?,
    @Expose @SerializedName("video_downloaded_bytes") val videoDownloadedBytes: Int?,
    @Expose @SerializedName("video_transfer_throughput") val videoTransferThroughput: Int?,
    @Expose @SerializedName("audio_transfer_time") val audioTransferTime: Int?,
    @Expose @SerializedName("audio_downloaded_bytes") val audioDownloadedBytes: Int?,
    @Expose @SerializedName("audio_transfer_throughput") val audioTransferThroughput: Int?,
    @Expose @SerializedName("complete_throughput") val completeThroughput: Int?,
    @Expose @SerializedName("number_of_stalls") val numberOfStalls: Int?,
    @Expose @SerializedName("average_stall_duration") val averageStallDuration: Int?,
    @Expose @SerializedName("start_delay") val startDelay: Int?,
    @Expose @SerializedName("prebuffer_time") val preBufferTime: Int?,
    @Expose @SerializedName("time_to_connect") val timeToConnect: Int?,
    @Expose @SerializedName("video_time_to_connect") val videoTimeToConnect: Int?,
    @Expose @SerializedName("audio_time_to_connect") val audioTimeToConnect: Int?,
    @Expose @SerializedName("intermediates") override var intermediates: Map<Int, Int>? = null,
    @Expose @SerializedName("environment") override var environment: TestEnvironment? = TestEnvironment(),
) : IResult {
    // Both counters must match exactly, and a null in either gives false. For example, successes 1
    // with failures 0 passes, but successes 2 with failures 0 fails.
    override val isSuccess: Boolean get() = (success == 1 && failure == 0)
    // Each count is widened to Long before adding so large totals cannot overflow Int. For
    // example, 2_000_000_000 plus 2_000_000_000 gives 4_000_000_000.
    override val usage: Long get() {
        // A missing byte count counts as zero, so audio 1_500_000 with video null gives a usage of
        // 1_500_000.
        val audioDownloadedBytes: Int = this.audioDownloadedBytes ?: 0
        val videoDownloadedBytes: Int = this.videoDownloadedBytes ?: 0

        // The sum is computed in Long.
        return audioDownloadedBytes.toLong() + videoDownloadedBytes.toLong()
    }
}
