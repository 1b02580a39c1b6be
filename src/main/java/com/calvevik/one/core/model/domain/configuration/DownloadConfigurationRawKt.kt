@file:JvmName("DownloadConfigurationRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.DownloadConfiguration

/**
 * A null receiver returns DownloadConfiguration.default, while a non-null one defaults only its missing fields.
 */
fun DownloadConfigurationRaw?.downloadConfiguration(): DownloadConfiguration = if (this != null) {
    DownloadConfiguration(
        enabled ?: false,
        threads ?: DownloadConfiguration.DEFAULT_THREADS,
        port ?: DownloadConfiguration.DEFAULT_PORT,
        duration ?: DownloadConfiguration.DEFAULT_DURATION,
    )
} else {
    DownloadConfiguration.default
}
