/*
 * Minimum, average, maximum and jitter round-trip values, each defaulting to zero.
 */
package com.calvevik.android.model

data class RoundTripTime(
    val min: Double = 0.0,
    val average: Double = 0.0,
    val max: Double = 0.0,
    val jitter: Double = 0.0
)
