/*
 * Discovery failure with a fixed message and the wrapped cause.
 */
package com.calvevik.android.model.discovery

data class DiscoveryException(override val cause: Throwable?): Exception() {
    override val message: String = "Failed to discover devices"
}
