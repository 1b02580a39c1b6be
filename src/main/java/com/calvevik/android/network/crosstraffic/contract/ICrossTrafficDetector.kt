package com.calvevik.android.network.crosstraffic.contract

import android.content.Context
import com.calvevik.android.network.crosstraffic.domain.CrossTrafficPojo
import io.reactivex.Observable

/**
 * Samples the traffic of this app and of all other apps, to tell when other traffic may have
 * disturbed a test.
 */
interface ICrossTrafficDetector {
    fun setCrossTrafficThresholdBitsPerSec(crossTrafficThresholdBitsPerSec: Int)

    /**
     * One sample of the traffic since the previous sample, as rates per second.
     */
    fun allTrafficLastIntervalMilliSec(intervalMillisec: Long): Observable<CrossTrafficPojo>

    /**
     * Resets the counters and emits a sample every sampling interval.
     */
    fun start(context: Context): Observable<CrossTrafficPojo>
}
