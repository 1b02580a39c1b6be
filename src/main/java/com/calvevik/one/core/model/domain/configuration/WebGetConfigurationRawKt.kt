/*
 * Converts a raw web get configuration, which may be null, into a WebGetConfiguration and fills
 * each missing field from that class's defaults.
 */
@file:JvmName("WebGetConfigurationRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.WebGetConfiguration

fun WebGetConfigurationRaw?.webGetConfiguration(): WebGetConfiguration = if (this != null) {
    WebGetConfiguration(
        enabled ?: false,
        url ?: WebGetConfiguration.DEFAULT_URL,
        connectionTimeout ?: WebGetConfiguration.DEFAULT_CONNECTION_TIMEOUT,
        transferTimeout ?: WebGetConfiguration.DEFAULT_TRANSFER_TIMEOUT,
    )
} else {
    // A null receiver returns WebGetConfiguration.default instead of building one field by field.
    WebGetConfiguration.default
}
