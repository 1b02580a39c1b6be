package com.calvevik.one.speed_test_runner.runner.model

/**
 * Latency, jitter and packet loss are stored as strings. The defaults mean null values, not
 * loading and no error.
 */
data class LatencyTestResultEvent(
    val latency: String? = null,
    val jitter: String? = null,
    val packetLoss: String? = null,
    val loading: Boolean = false,
    val error: Boolean = false,
) : BaseTestResultEvent()
