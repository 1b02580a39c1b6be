@file:JvmName("UploadConfigurationRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.UploadConfiguration

/**
 * A null receiver returns UploadConfiguration.default, while a non-null one defaults only its missing fields.
 */
fun UploadConfigurationRaw?.uploadConfiguration(): UploadConfiguration = if (this != null) {
    UploadConfiguration(
        enabled ?: false,
        threads ?: UploadConfiguration.DEFAULT_THREADS,
        port ?: UploadConfiguration.DEFAULT_PORT,
        duration ?: UploadConfiguration.DEFAULT_DURATION,
    )
} else {
    UploadConfiguration.default
}
