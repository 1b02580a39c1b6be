/*
 * Device-details failure with a fixed message and the wrapped cause.
 */
package com.calvevik.android.model.discovery

data class DeviceDetailsException(override val cause: Throwable?): Exception() {
    override val message: String = "Failed to fetch device details"
}
