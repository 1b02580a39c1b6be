/*
 * Supplies fixed tuning values for the SDK: report interval, connection count, percentile, ping
 * interval and network timeout.
 */
package com.calvevik.android.values

object ValuesProviderSDK : IValuesProviderContract.IValuesProviderSDK {
    override fun reportUpdateIntervalSecs(): Float = 0.5f
    override fun numConcurrentConnections(): Int = 3
    override fun percentile(): Int = 99
    override fun pingIntervalMicroSec(): Int = 50000
    override fun networkTimeoutMilliSec(): Long = 30000
}
