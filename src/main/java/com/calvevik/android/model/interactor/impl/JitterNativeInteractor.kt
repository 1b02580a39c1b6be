/*
 * Runs a native latency and jitter test through JNI. executePerformanceTest stores the listener
 * and target, marks a run active and passes flag-prefixed arguments to the native entry point. The
 * callbacks performanceTestProgress and performanceTestComplete wrap the primitive result and send
 * progress, a full LatencyResult or a zeroed error result to the listener under the LATENCY key.
 * The isRunning flag allows one run at a time. Completion or terminateTest clears that flag and
 * drops the listener, so later callbacks notify no one.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.LATENCY
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.interactor.jni.JitterTestResultRepr
import com.calvevik.android.model.interactor.jni.JitterTestResultReprFromCpp
import com.calvevik.android.model.interactor.jni.JitterTestResultReprPrimsOnly
import com.calvevik.datetime.IDateTimeHelper

internal class JitterNativeInteractor(
    private val dateTimeHelper: IDateTimeHelper = IDateTimeHelper.instance()
) {

    /**
     * Volatile, because terminateTest writes this flag without holding the lock that the
     * synchronized methods use.
     */
    @Volatile
    private var isRunning = false

    @Synchronized
    fun executePerformanceTest(
        target: TestTarget,
        host: String,
        port: String,
        packetCount: String,
        packetInterval: String,
        percentile: Int,
        pingIntervalMicroSecs: Int,
        updateIntervalSecs: Float,
        listener: InteractorLifecycleListener<LatencyResult>
    ) {
        // A second call made while a run is active is ignored, so the first caller's listener
        // keeps receiving all callbacks.
        if (isRunning) {
            return
        }
        // The listener is stored before the native test starts, so the callbacks have a listener
        // to report to.
        this.listener = listener
        this.target = target
        isRunning = true

        // The native test expects host, port and packet count with their flag prefixes
        initialisePerformanceTest(
            host = "-u$host",
            port = "-p$port",
            packetCount = "-k$packetCount",
            packetInterval = packetInterval,
            updateIntervalSecs = updateIntervalSecs,
            percentile = percentile,
            pingIntervalMicroSecs = pingIntervalMicroSecs
        )
    }

    @Synchronized fun logFromCppSide(msgFromCpp: String) {
        msgFromCpp.length
    }

    private external fun initialisePerformanceTest(
        testName: String = "Performance Test",
        host: String,
        port: String,
        packetCount: String,
        packetInterval: String,
        updateIntervalSecs: Float,
        percentile: Int,
        pingIntervalMicroSecs: Int
    )

    private external fun cancelTest()

    @Synchronized fun performanceTestComplete(jitterTestResultReprPrimsOnly: JitterTestResultReprPrimsOnly) {
        listener?.let {
            val jitterTestResultReprFromCpp = JitterTestResultReprFromCpp(jitterTestResultReprPrimsOnly)
            val localTime = dateTimeHelper.localDateTime()
            val utcTime = dateTimeHelper.utcDateTime()
            // Converting once means the check below and roundTripTime use the same whole number.
            // Any latency that converts to 0 or less takes the error path, even when success is
            // set.
            val latency = jitterTestResultReprFromCpp.latency.toInt()
            // A result without success or with no positive latency is reported as an error
            if (jitterTestResultReprFromCpp.success && latency > 0) {
                jitterTestResultReprFromCpp.toString()
                val result: LatencyResult = latencyResult(jitterTestResultReprFromCpp, localTime, utcTime, latency)
                it.onComplete(LATENCY, result)
            } else {
                jitterTestResultReprFromCpp.toString()
                val result: LatencyResult = latencyResultError(localTime, utcTime, jitterTestResultReprFromCpp.hostName)
                it.onError(LATENCY, result)
            }
            // Clearing the listener means a repeated completion or a late progress callback
            // reports nothing.
            listener = null
        }
        // The flag is reset even when there is no listener, so a new test can always be started
        // after completion.
        isRunning = false
    }

    @Synchronized fun performanceTestProgress(jitterTestResultReprPrimsOnly: JitterTestResultReprPrimsOnly) {
        val jitterTestResultReprFromCpp = JitterTestResultReprFromCpp(jitterTestResultReprPrimsOnly)
        // Don't report anything until progress passes 5%
        if (jitterTestResultReprFromCpp.progress > 0.05) {
            listener?.let {
                // Latency is divided by 1000 and progress is scaled to a percentage. For example,
                // latency 25000 with progress 0.42 is reported as 25 and 42.
                it.onProgress(
                    LATENCY,
                    (jitterTestResultReprFromCpp.latency / 1000),
                    (jitterTestResultReprFromCpp.progress * 100)
                )
            }
        }
    }

    /**
     * Clears the state right after requesting cancellation without waiting for the native side, so
     * any callback that arrives afterwards has no listener to notify.
     */
    fun terminateTest() {
        cancelTest()
        listener = null
        isRunning = false
    }

    private fun latencyResult(
        jitterTestResultRepr: JitterTestResultRepr,
        localDateTime: String,
        utcDateTime: String,
        latency: Int
    ): LatencyResult
    {
        // A NaN MOS is reported as 0
        val mos = jitterTestResultRepr.mos
        val mos0OrNumber = if (mos.isNaN()) 0.0 else mos
        // Success is 1 or 0 and failure is its complement, so exactly one of the two is 1.
        val success = if (jitterTestResultRepr.success) 1 else 0
        // statusCode is stored as the enum's ordinal, so reordering that enum changes the reported
        // codes.
        return LatencyResult(
            localDatetime = localDateTime,
            utcDatetime = utcDateTime,
            target = jitterTestResultRepr.hostName,
            success = success,
            failure = 1 - success,
            statusCode = jitterTestResultRepr.statusCode.ordinal,
            packetSize = jitterTestResultRepr.packetSize,
            streamBitsPerSec = jitterTestResultRepr.bitrate,
            duration = jitterTestResultRepr.testDuration,
            packetsSent = jitterTestResultRepr.packetsSent,
            packetsReceived = jitterTestResultRepr.packetsReceived,
            jitter = jitterTestResultRepr.jitter.toInt(),
            roundTripTime = latency,
            meanOpinionScore = mos0OrNumber
        )
    }

    private fun latencyResultError(
        localDateTime: String,
        utcDateTime: String,
        hostName: String
    ): LatencyResult
    {
        // Only the timestamps and host name are kept. Every metric is zero and failure is 1.
        return LatencyResult(
            localDatetime = localDateTime,
            utcDatetime = utcDateTime,
            target = hostName,
            success = 0,
            failure = 1,
            statusCode = 0,
            packetSize = 0,
            streamBitsPerSec = 0,
            duration = 0,
            packetsSent = 0,
            packetsReceived = 0,
            jitter = 0,
            roundTripTime = 0,
            meanOpinionScore = 0.0
        )
    }

    /**
     * Set for each run and cleared on completion or termination. While it is null, both result
     * callbacks skip reporting.
     */
    internal var listener: InteractorLifecycleListener<LatencyResult>? = null
    /**
     * Stays INTERNET until a run stores its own target.
     */
    internal var target: TestTarget = TestTarget.INTERNET

    companion object {
        private val TAG = JitterNativeInteractor::class.java.simpleName
    }
}
