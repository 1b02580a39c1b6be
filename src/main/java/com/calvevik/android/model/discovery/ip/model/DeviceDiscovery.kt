/*
 * Pairs a parsed discovery response with the IP version that produced it.
 */
package com.calvevik.android.model.discovery.ip.model

data class DeviceDiscovery(
    val version: IPVersion,
    val response: DeviceDiscoveryResponse
)
