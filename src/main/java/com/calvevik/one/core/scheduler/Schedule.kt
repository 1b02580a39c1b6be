/*
 * Bundles the latency, download, upload, web-get and YouTube configurations into one immutable
 * value. The companion default is built from each configuration's own default, so the latency and
 * download tests start disabled.
 */
package com.calvevik.one.core.scheduler

data class Schedule(
    val latencyConfiguration: LatencyConfiguration,
    val downloadConfiguration: DownloadConfiguration,
    val uploadConfiguration: UploadConfiguration,
    val webGetConfiguration: WebGetConfiguration,
    val youTubeConfiguration: YouTubeConfiguration,
) {
    companion object {
        val default = Schedule(
            latencyConfiguration = LatencyConfiguration.default,
            downloadConfiguration = DownloadConfiguration.default,
            uploadConfiguration = UploadConfiguration.default,
            webGetConfiguration = WebGetConfiguration.default,
            youTubeConfiguration = YouTubeConfiguration.default,
        )
    }
}
