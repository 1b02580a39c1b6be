/*
 * Immutable data-class holder of latency settings, serializable through its interface, in which
 * any field may be null.
 */
package com.calvevik.android.model.runner

data class LatencyTestProperties(
    override val host: String?,
    override val port: String?,
    override val packetCount: String?,
    override val packetInterval: String?,
    override val percentile: Int?,
    override val pingIntervalMicroSecs: Int?,
    override val updateInterval: Float?,
    override val timeoutSeconds: Int?
) : ILatencyTestProperties
