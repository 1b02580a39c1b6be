/*
 * Outcome of one details request: a device on success, an error otherwise.
 */
package com.calvevik.android.model.discovery

data class DeviceDetailsResult internal constructor(
    val error: DeviceDetailsException? = null,
    val device: SKDevice? = null
)
