@file:JvmName("YouTubeConfigurationRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.YouTubeConfiguration

/**
 * A null receiver returns YouTubeConfiguration.default, while a non-null one defaults only its missing fields.
 */
fun YouTubeConfigurationRaw?.youTubeConfiguration(): YouTubeConfiguration = if (this != null) {
    YouTubeConfiguration(
        enabled ?: false,
        url ?: YouTubeConfiguration.DEFAULT_URL,
        maximumTime ?: YouTubeConfiguration.DEFAULT_MAXIMUM_TIME,
        range ?: YouTubeConfiguration.DEFAULT_RANGE,
    )
} else {
    YouTubeConfiguration.default
}
