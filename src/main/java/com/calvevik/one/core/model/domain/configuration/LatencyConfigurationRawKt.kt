@file:JvmName("LatencyConfigurationRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.LatencyConfiguration

/**
 * A null receiver returns LatencyConfiguration.default, while a non-null one defaults only its missing fields.
 */
fun LatencyConfigurationRaw?.latencyConfiguration(): LatencyConfiguration = if (this != null) {
    LatencyConfiguration(
        enabled ?: false,
        port ?: LatencyConfiguration.DEFAULT_PORT,
        packetCount ?: LatencyConfiguration.PACKET_COUNT,
    )
} else {
    LatencyConfiguration.default
}
