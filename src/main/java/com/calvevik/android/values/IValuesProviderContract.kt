package com.calvevik.android.values

/**
 * Default values the SDK's test properties fall back on.
 */
interface IValuesProviderContract {
    interface IValuesProviderSDK {
        fun reportUpdateIntervalSecs(): Float
        fun numConcurrentConnections(): Int
        fun percentile(): Int
        fun pingIntervalMicroSec(): Int
        fun networkTimeoutMilliSec(): Long
    }
}
