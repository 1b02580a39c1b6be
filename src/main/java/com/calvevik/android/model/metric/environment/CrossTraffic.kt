/*
 * Groups average and peak receive and transmit rates; every value defaults to 0, so Kotlin adds a
 * no-argument constructor and keys missing from the JSON stay 0.
 */
package com.calvevik.android.model.metric.environment

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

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
