/*
 * Holds one sample of per-second byte rates for this app, for other apps and for the whole device,
 * plus the flag for whether other apps' combined rate crossed the threshold. The companion factory
 * returns a sample with every rate at 0 and the flag false, which can serve as a starting value
 * before any reading.
 */
package com.calvevik.android.network.crosstraffic.domain

data class CrossTrafficPojo(
        var rxBytesPerSecThisApp: Long,
        var txBytesPerSecThisApp: Long,
        var rxBytesPerSecOtherApps: Long,
        var txBytesPerSecOtherApps: Long,
        var rxBytesPerSecAllApps: Long,
        var txBytesPerSecAllApps: Long,
        var isAboveThreshold: Boolean) {

    companion object {
        fun factory(): CrossTrafficPojo {
            return CrossTrafficPojo(
                    rxBytesPerSecThisApp =  0,
                    txBytesPerSecThisApp = 0,
                    rxBytesPerSecOtherApps = 0,
                    txBytesPerSecOtherApps = 0,
                    rxBytesPerSecAllApps = 0,
                    txBytesPerSecAllApps = 0,
                    isAboveThreshold = false)
        }
    }
}
