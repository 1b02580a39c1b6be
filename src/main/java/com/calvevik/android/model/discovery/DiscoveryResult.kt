/*
 * Discovery outcome: devices on success, error on failure, otherwise nulls.
 */
package com.calvevik.android.model.discovery

data class DiscoveryResult internal constructor(
    val containsDeviceDetails: Boolean = false,
    val devices: List<SKDevice>? = null,
    val error: DiscoveryException? = null
)
