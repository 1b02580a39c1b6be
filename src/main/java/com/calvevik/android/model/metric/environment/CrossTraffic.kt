package com.calvevik.android.model.metric.environment

import java.io.Serializable
import t7.a_2 as Expose
import t7.c_2 as SerializedName

/**
 * Counters default to zero rather than null; null appears only when assigned explicitly.
 */
data class CrossTraffic(
    @SerializedName("rx_avg_bps")
    @Expose
    var rxAvgBps: Long? = 0,
    @SerializedName("tx_avg_bps")
    @Expose
    var txAvgBps: Long? = 0,
    @SerializedName("rx_peak_bps")
    @Expose
    var rxPeakBps: Long? = 0,
    @SerializedName("tx_peak_bps")
    @Expose
    var txPeakBps: Long? = 0
): Serializable
