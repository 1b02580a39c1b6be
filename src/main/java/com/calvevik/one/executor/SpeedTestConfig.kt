/*
 * Immutable value holding the hostname, port, path and size for a speed test.
 */
package com.calvevik.one.executor

internal data class SpeedTestConfig(
    val hostname: String,
    val port: Int,
    val path: String,
    val size: Int,
)
