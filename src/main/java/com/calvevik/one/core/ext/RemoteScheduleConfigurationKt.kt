/*
 * Gives flat accessors from a remote schedule configuration to each test type's raw settings by
 * reaching through the nested schedule. Each accessor returns null when the schedule itself is
 * null or when that test's configuration is absent, so callers handle both cases the same way.
 */
package com.calvevik.one.core.ext

import com.calvevik.one.core.model.domain.configuration.DownloadConfigurationRaw
import com.calvevik.one.core.model.domain.configuration.LatencyConfigurationRaw
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.UploadConfigurationRaw
import com.calvevik.one.core.model.domain.configuration.WebGetConfigurationRaw
import com.calvevik.one.core.model.domain.configuration.YouTubeConfigurationRaw

// region Flat properties

fun RemoteScheduleConfiguration.latency(): LatencyConfigurationRaw? = schedule?.latencyConfiguration

fun RemoteScheduleConfiguration.download(): DownloadConfigurationRaw? = schedule?.downloadConfiguration

fun RemoteScheduleConfiguration.upload(): UploadConfigurationRaw? = schedule?.uploadConfiguration

fun RemoteScheduleConfiguration.webGet(): WebGetConfigurationRaw? = schedule?.webGetConfiguration

fun RemoteScheduleConfiguration.youTube(): YouTubeConfigurationRaw? = schedule?.youTubeConfiguration

// endregion
