/*
 * Data cap choices in bytes with their labels. fromValue maps a stored byte count back to a
 * choice.
 */
package com.calvevik.one.core.model.domain

import com.calvevik.one.core.R

enum class DataCap(val labelResourceId: Int, val capValue: Long) {
    CAP_100MB(R.string.cap_100, 100000000L),
    CAP_200MB(R.string.cap_200, 200000000L),
    CAP_500MB(R.string.cap_500, 500000000L),
    CAP_1000MB(R.string.cap_1000, 1000000000L),
    CAP_1GB(R.string.cap_1_gb, 1000000000L),
    CAP_5GB(R.string.cap_5_gb, 5000000000L),
    CAP_10GB(R.string.cap_10_gb, 10000000000L),
    CAP_UNLIMITED(R.string.cap_unlimited, -1L);

    companion object {
        fun fromValue(value: Long): DataCap {
            // Unmatched values such as 300000000 fall back to CAP_UNLIMITED. 1000000000 matches
            // CAP_1000MB first, never CAP_1GB.
            return values().find { value == it.capValue } ?: CAP_UNLIMITED
        }
    }
}
