/*
 * Runs an upload speed test through a native HTTP interactor and relays its callbacks to the
 * runner's listener. execute reads the properties, filling a missing host with an empty string and
 * a missing timeout with 20 seconds, and hands them to executeUploadTest, which launches a
 * coroutine on its own single-thread dispatcher. That coroutine reports initialisation and start,
 * then runs the native test with this runner as its callback. onProgress, onComplete, onError and
 * onCancelled then forward those callbacks to the listener.
 */
package com.calvevik.android.model.agent.runner.impl

import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.HttpNativeRunner
import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.interactor.IHttpNativeInteractor
import com.calvevik.android.model.runner.TestDescriptor

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class UploadTestRunner(
    private val nativeInteractor: IHttpNativeInteractor,
    override val descriptor: TestDescriptor<UPLOAD, HttpResult>,
    override val properties: IHttpTestProperties
) : HttpNativeRunner<UPLOAD, IHttpTestProperties, HttpResult> {
    /**
     * Returns at once because all work happens in the launched coroutine, so callers learn the
     * outcome only through listener callbacks.
     */
    private fun executeUploadTest(
        target: TestTarget,
        host: String,
        port: String,
        duration: String,
        numConcurrentConnections: Int,
        maximumTransferSize: Int,
        binarySubdirectory: String,
        binarySize: Int,
        updateIntervalSecs: Float,
        timeoutSeconds: Int
    ) {
        // A fresh executor is made for each run; invokeOnCompletion below closes it once the
        // coroutine finishes, whether it succeeded or failed, so its thread is released.
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(dispatcher) {
            // Wait 500ms before the upload test is initialised.
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            listener.onInitialised(UPLOAD)
            // interTestDelay is passed straight to delay, so it is in milliseconds; onStarted
            // always comes after onInitialised.
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(UPLOAD)

            try {
                // Converts seconds to milliseconds, so the default of 20 gives 20000. When the
                // limit passes, withTimeout throws, and the catch below turns that into an error.
                withTimeout((timeoutSeconds * 1000).toLong()) {
                    // The native call runs on the Default pool, not on the single-thread
                    // dispatcher.
                    withContext(Dispatchers.Default) {
                        nativeInteractor.executeUploadSpeedTest(
                            target,
                            host,
                            port,
                            duration,
                            numConcurrentConnections,
                            updateIntervalSecs,
                            maximumTransferSize,
                            binarySubdirectory,
                            binarySize,
                            this@UploadTestRunner
                        )
                    }
                }
            } catch (ex: Exception) {
                // Any exception, including the timeout, is reported with no result and no error
                // code.
                onError(UPLOAD, result = null, errorCode = null)
            }
        }.invokeOnCompletion { dispatcher.close() }
    }

    /**
     * Stops the run through the native interactor; the launched coroutine is not cancelled here.
     */
    override fun cancel() {
        nativeInteractor.terminateTest()
    }

    override fun execute() {
        "Object Hashcode  -> $this"
        executeUploadTest(
            target = descriptor.target,
            host = properties.host.orEmpty(),
            port = properties.port,
            duration = properties.duration,
            numConcurrentConnections = properties.numConcurrentConnections,
            updateIntervalSecs = properties.updateInterval,
            maximumTransferSize = properties.maximumTransferSize,
            binarySubdirectory = properties.binarySubdirectory,
            binarySize = properties.binarySize,
            timeoutSeconds = properties.timeoutSeconds ?: 20
        )
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(type: TestType, result: HttpResult?) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: HttpResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // Adds the total duration in milliseconds, so a duration of "10" gives 10000.0; the
        // duration string must parse as a number.
        listener.onProgress(type, value, progress, properties.duration.toDouble() * 1000)
    }
}
