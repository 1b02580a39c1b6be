/*
 * Runs a latency test through a native interactor and passes its callbacks on to the descriptor's
 * listener. execute unwraps the properties and calls executeLatencyTest, which starts a coroutine
 * that waits, reports initialised, waits the inter-test delay, reports started, then runs the
 * native test under a timeout. The runner hands itself to the interactor as lifecycle listener, so
 * cancel, complete, error and progress events come back through its overrides.
 */
package com.calvevik.android.model.runner

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.LATENCY
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.android.model.interactor.impl.JitterNativeInteractor

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

internal class PerformanceTestRunner(
    private val nativeInteractor: JitterNativeInteractor,
    override val descriptor: TestDescriptor<LATENCY, LatencyResult>,
    override val properties: ILatencyTestProperties
) : IRunner<LATENCY, ILatencyTestProperties, LatencyResult>, InteractorLifecycleListener<LatencyResult> {
    private fun executeLatencyTest(
        target: TestTarget,
        host: String,
        port: String,
        packetCount: String,
        packetInterval: String,
        percentile: Int,
        pingIntervalMicroSecs: Int,
        updateIntervalSecs: Float,
        timeoutSeconds: Int
    ) {
        // A new executor is made for each run and closed once the coroutine finishes, whether it
        // completes, fails or is cancelled.
        val context = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        GlobalScope.launch(context) {
            delay(TimeUnit.MILLISECONDS.toMillis(500L))
            listener.onInitialised(LATENCY)

            // interTestDelay is taken as milliseconds, so the default 5000 waits five seconds.
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(LATENCY)

            try {
                // Timeout seconds become milliseconds, so the default 20 gives 20000.
                withTimeout((timeoutSeconds * 1000).toLong()) {
                    withContext(Dispatchers.Default) {
                        nativeInteractor.executePerformanceTest(
                            target,
                            host,
                            port,
                            packetCount,
                            packetInterval,
                            percentile,
                            pingIntervalMicroSecs,
                            updateIntervalSecs,
                            this@PerformanceTestRunner
                        )
                    }
                }
            } catch (e: Exception) {
                // A timeout raises TimeoutCancellationException, which is an Exception, so it
                // lands here too and is reported as an error with no result and no code.
                onError(LATENCY, null, null)
            }
        }.invokeOnCompletion { context.close() }
    }

    override fun cancel() {
        nativeInteractor.terminateTest()
    }

    override fun execute() {
        StringBuilder().append("Object Hashcode  -> ").append(this)
        // Every property but the timeout must be non-null here, or !! throws before any coroutine
        // starts.
        executeLatencyTest(
            descriptor.target,
            properties.host!!,
            properties.port!!,
            properties.packetCount!!,
            properties.packetInterval!!,
            properties.percentile!!,
            properties.pingIntervalMicroSecs!!,
            properties.updateInterval!!,
            properties.timeoutSeconds ?: 20
        )
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(
        type: TestType,
        result: LatencyResult?
    ) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: LatencyResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // For example, packetCount "100" and packetInterval "200" give 20000 / 1000.0 = 20.0, and
        // both strings must parse as integers.
        val totalDuration =
            (properties.packetCount!!.toInt() * properties.packetInterval!!.toInt()) / 1000.0
        listener.onProgress(type, value, progress, totalDuration)
    }
}
