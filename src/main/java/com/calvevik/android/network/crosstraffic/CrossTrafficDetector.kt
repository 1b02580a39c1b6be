/*
 * Measures per-second network rates for this app versus all other apps by sampling the Android
 * TrafficStats counters. start records baseline counters and the app's uid, then emits one sample
 * per interval tick. Each tick calls allTrafficLastIntervalMilliSec, which diffs the current
 * counters against the stored Prev fields and advances those fields. It then scales the deltas to
 * per-second rates and flags whether other apps' combined traffic exceeds the threshold. All state
 * lives in this singleton, so start must run before sampling, and concurrent subscribers share one
 * set of baselines.
 */
package com.calvevik.android.network.crosstraffic

import android.content.Context
import android.net.TrafficStats
import com.calvevik.android.network.crosstraffic.contract.ICrossTrafficDetector
import com.calvevik.android.network.crosstraffic.domain.CrossTrafficPojo
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object CrossTrafficDetector : ICrossTrafficDetector {
    
    private val TAG = CrossTrafficDetector::class.java.simpleName
    
    /**
     * This is 1/8, for converting bits to bytes, so the default threshold of 64000 bits/s becomes
     * 8000 bytes/s.
     */
    val BYTES_PER_BIT = 1.toFloat() / Byte.SIZE_BITS.toFloat()
    var crossTrafficThresholdBytesPerSec_ : Float = BYTES_PER_BIT * 64000.toFloat()
    val samplingIntervalMilliSec = 1000.toLong() 
    
    var rxBytesThisAppPrev : Long = 0
    var txBytesThisAppPrev : Long = 0

    var rxBytesAllAppsPrev : Long = 0
    var txBytesAllAppsPrev : Long = 0

    var rxBytesOtherAppsPrev : Long = 0
    var txBytesOtherAppsPrev : Long = 0
    
    /**
     * This stays 0 until start sets it from Process.myUid(), so sampling before start reads the
     * counters of uid 0.
     */
    var packageUid : Int = 0


    /**
     * For example, 128000 bits/s is stored as 16000 bytes/s, which is the value the threshold
     * check compares against.
     */
    override public fun setCrossTrafficThresholdBitsPerSec(crossTrafficThresholdBitsPerSec: Int) {
        crossTrafficThresholdBytesPerSec_ = BYTES_PER_BIT * crossTrafficThresholdBitsPerSec.toFloat()
    }

    override public fun allTrafficLastIntervalMilliSec(intervalMillisec : Long) : Observable<CrossTrafficPojo> {
        val samplingIntervalMilliSecLocal = intervalMillisec 
        // Converts counts per interval into counts per second. For a 500 ms interval the factor is
        // 2.0, so a 4000-byte delta reports 8000 bytes/s. An interval of 0 makes the factor
        // infinite.
        val timeUnitToSecond : Float = 1000.0f / samplingIntervalMilliSecLocal.toFloat() 

        val rxBytesThisApp : Long = TrafficStats.getUidRxBytes(packageUid)
        val rxThisDelta = (rxBytesThisApp - rxBytesThisAppPrev)
        // Adding the delta makes the Prev field equal the current reading, so the next call
        // measures only the following interval.
        rxBytesThisAppPrev += rxThisDelta
        
        val txBytesThisApp : Long = TrafficStats.getUidTxBytes(packageUid)
        val txThisDelta = (txBytesThisApp - txBytesThisAppPrev)
        txBytesThisAppPrev += txThisDelta
        
        val rxBytesAllAppsNow : Long = TrafficStats.getTotalRxBytes()
        val rxAllAppsDelta = (rxBytesAllAppsNow - rxBytesAllAppsPrev)
        rxBytesAllAppsPrev += rxAllAppsDelta

        val txBytesAllAppsNow : Long = TrafficStats.getTotalTxBytes()
        val txAllAppsDelta = (txBytesAllAppsNow - txBytesAllAppsPrev)
        txBytesAllAppsPrev += txAllAppsDelta
        
        // Other apps' traffic is the device total minus this app's share over the same interval.
        // For example, 10000 bytes received in total minus 3000 received by this app gives 7000.
        val rxBytesOtherApps : Long = rxAllAppsDelta - rxThisDelta
        val txBytesOtherApps : Long = txAllAppsDelta - txThisDelta

        rxBytesOtherAppsPrev += rxBytesOtherApps
        txBytesOtherAppsPrev += txBytesOtherApps 

        val rxBytesPerSecThisApp : Long = (timeUnitToSecond * rxThisDelta).toLong()
        val txBytesPerSecThisApp : Long = (timeUnitToSecond * txThisDelta).toLong()

        val rxBytesPerSecOtherApps : Long = (timeUnitToSecond * rxBytesOtherApps).toLong()
        val txBytesPerSecOtherApps : Long = (timeUnitToSecond * txBytesOtherApps).toLong()
        
        val rxBytesPerSecAllApps : Long = (timeUnitToSecond * rxAllAppsDelta).toLong()
        val txBytesPerSecAllApps : Long = (timeUnitToSecond * txAllAppsDelta).toLong()
        
        // The threshold check sums the other apps' rx and tx rates. With the default of 8000
        // bytes/s, 5000 rx plus 4000 tx gives 9000, which is above it.
        val pojo = CrossTrafficPojo(
                rxBytesPerSecThisApp = rxBytesPerSecThisApp,
                txBytesPerSecThisApp = txBytesPerSecThisApp,
                rxBytesPerSecOtherApps = rxBytesPerSecOtherApps,
                txBytesPerSecOtherApps = txBytesPerSecOtherApps,
                rxBytesPerSecAllApps = rxBytesPerSecAllApps,
                txBytesPerSecAllApps = txBytesPerSecAllApps,
                isAboveThreshold = (rxBytesPerSecOtherApps + txBytesPerSecOtherApps) > crossTrafficThresholdBytesPerSec_)
        // The counters are read when this method is called, before anyone subscribes, so
        // subscribeOn does not move that work. The schedulers only affect delivery of this one
        // value.
        return Observable.just(pojo)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override public fun start(context: Context): Observable<CrossTrafficPojo> {
        // The baselines must be set before the first tick. Otherwise the Prev fields are still 0
        // and the first sample's delta would be the whole counter value.
        rxBytesAllAppsPrev = TrafficStats.getTotalRxBytes()
        txBytesAllAppsPrev = TrafficStats.getTotalTxBytes()
        packageUid = android.os.Process.myUid()

        rxBytesThisAppPrev = TrafficStats.getUidRxBytes(packageUid)
        txBytesThisAppPrev = TrafficStats.getUidTxBytes(packageUid)

        // The other-apps baseline follows the same total-minus-own rule that each sample uses.
        rxBytesOtherAppsPrev = rxBytesAllAppsPrev - rxBytesThisAppPrev
        txBytesOtherAppsPrev = txBytesAllAppsPrev - txBytesThisAppPrev

        // The same samplingIntervalMilliSec goes to interval and to the rate conversion, so the scale
        // factor here is 1000/1000 = 1.0.
        return Observable.interval(samplingIntervalMilliSec, TimeUnit.MILLISECONDS)
                .flatMap { _ -> allTrafficLastIntervalMilliSec(samplingIntervalMilliSec)}
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
