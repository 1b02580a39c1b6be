/*
 * Accumulates per-second cross-traffic byte rates from other apps. update appends each sample to
 * new immutable lists, convertForUpload summarises them as averages plus the latest values, and
 * clear resets both lists to empty.
 */
package com.calvevik.android.model.state

import com.calvevik.android.model.metric.environment.CrossTraffic
import com.calvevik.android.network.crosstraffic.domain.CrossTrafficPojo

class CrossTrafficReport(
    var crossTrafficData: CrossTrafficData = CrossTrafficData()
) : ICrossTrafficReport {
    override fun update(crossTrafficPojo: CrossTrafficPojo){
        val current = crossTrafficData
        val newRxStats = current.rxBytesPerSec.plus(crossTrafficPojo.rxBytesPerSecOtherApps)
        val newTxStats = current.txBytesPerSec.plus(crossTrafficPojo.txBytesPerSecOtherApps)

        crossTrafficData = CrossTrafficData(newRxStats, newTxStats)
    }

    /**
     * Negative samples are left out of both the sum and the count, so [100, -1, 200] averages to
     * 150, and an empty or all-negative list gives 0.
     */
    private fun getAvg(vals: List<Long>): Long {
        var sum = 0.0f
        var skipped = 0
        for(v in vals) {
            if(v < 0) {
                skipped++
            } else {
                sum+=v
            }
        }
        var n = vals.size - skipped
        if(n > 0) {
            return (sum/n).toLong()
        }
        return 0
    }
    override fun convertForUpload(): CrossTraffic {
        // The latest values are null when no samples have been recorded, and they can be negative
        // because only the averages skip negative samples.
        return CrossTraffic(
            getAvg(crossTrafficData.rxBytesPerSec),
            getAvg(crossTrafficData.txBytesPerSec),
            crossTrafficData.rxBytesPerSec.lastOrNull(),
            crossTrafficData.txBytesPerSec.lastOrNull()
        )
    }

    override fun clear() {
        crossTrafficData = CrossTrafficData()
    }

}
