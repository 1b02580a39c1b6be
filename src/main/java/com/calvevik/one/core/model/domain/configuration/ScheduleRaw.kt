/*
 * Groups one schedule's per-test settings from JSON, one nullable section each under latency,
 * download, upload, webget and youtube.
 */
package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null section here still yields a Schedule, since each section is converted separately.
 */
data class ScheduleRaw(
    @Expose @SerializedName("latency") val latencyConfiguration: LatencyConfigurationRaw?,
    @Expose @SerializedName("download") val downloadConfiguration: DownloadConfigurationRaw?,
    @Expose @SerializedName("upload") val uploadConfiguration: UploadConfigurationRaw?,
    @Expose @SerializedName("webget") val webGetConfiguration: WebGetConfigurationRaw?,
    @Expose @SerializedName("youtube") val youTubeConfiguration: YouTubeConfigurationRaw?,
) : Serializable
