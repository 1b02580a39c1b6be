/*
 * Settings for a latency test: an on/off flag, port and packet count; the companion default is
 * disabled, with port 6003 and 200 packets.
 */
package com.calvevik.one.core.scheduler

data class LatencyConfiguration(
    val enabled: Boolean,
    val port: Int,
    val packetCount: Int,
) {
    companion object {
        val default = LatencyConfiguration(
            enabled = false,
            port = LatencyConfiguration.DEFAULT_PORT,
            packetCount = LatencyConfiguration.PACKET_COUNT,
        )

        const val DEFAULT_PORT = 6003
        const val PACKET_COUNT = 200

    }
}
