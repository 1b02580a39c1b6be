/*
 * Runs an HTTP download speed test through a native interactor and reports its lifecycle to a
 * listener. execute fills in defaults from the properties and hands them to executeDownloadTest.
 * That method launches a coroutine that signals initialised, waits, signals started, then runs the
 * native test under a timeout. The runner passes itself to the native call as the callback, so its
 * on* methods receive results and forward them to the listener.
 */
package com.calvevik.android.model.agent.runner.impl

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.HttpNativeRunner
import com.calvevik.android.model.agent.runner.properties.IHttpTestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.interactor.IHttpNativeInteractor
import com.calvevik.android.model.runner.TestDescriptor
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

class DownloadTestRunner(
    private val nativeInteractor: IHttpNativeInteractor,
    override val descriptor: TestDescriptor<DOWNLOAD, HttpResult>,
    override val properties: IHttpTestProperties
) : HttpNativeRunner<DOWNLOAD, IHttpTestProperties, HttpResult> {

    private fun executeDownloadTest(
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
        // Each run gets its own single-thread executor, which is closed in invokeOnCompletion once
        // the launched job finishes, whether it succeeded or failed.
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        GlobalScope.launch(dispatcher) {
            // MILLISECONDS.toMillis returns its input unchanged, so this is a fixed 500 ms pause
            // before onInitialised.
            delay(TimeUnit.MILLISECONDS.toMillis(500L))
            listener.onInitialised(DOWNLOAD)
            // interTestDelay is used as milliseconds and separates onInitialised from onStarted.
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(DOWNLOAD)
            try {
                // Seconds are converted to milliseconds before the Long conversion; for example,
                // the default 20 gives 20000 ms.
                withTimeout((timeoutSeconds * 1000).toLong()) {
                    withContext(Dispatchers.Default) {
                        nativeInteractor.executeDownloadSpeedTest(
                            target,
                            host,
                            port,
                            duration,
                            numConcurrentConnections,
                            updateIntervalSecs,
                            maximumTransferSize,
                            binarySubdirectory,
                            binarySize,
                            this@DownloadTestRunner
                        )
                    }
                }
            } catch (toe: Exception) {
                // A timeout surfaces here as an Exception, so a timeout and any failure of the
                // native call are both reported as a DOWNLOAD error with no result and no code.
                onError(DOWNLOAD, null, null)
            }
        }.invokeOnCompletion { dispatcher.close() }
    }

    override fun cancel() {
        // Only the native test is told to stop; the launched coroutine is left to end on its own.
        nativeInteractor.terminateTest()
    }

    override fun execute() {
        "Object Hashcode  -> $this"
        // A null host becomes an empty string, and a null timeout becomes 20 seconds.
        executeDownloadTest(
            target = descriptor.target,
            host = properties.host ?: "",
            port = properties.port,
            duration = properties.duration,
            numConcurrentConnections = properties.numConcurrentConnections,
            maximumTransferSize = properties.maximumTransferSize,
            binarySubdirectory = properties.binarySubdirectory,
            binarySize = properties.binarySize,
            updateIntervalSecs = properties.updateInterval,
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
        // Test duration is given in seconds; the listener expects milliseconds
        listener.onProgress(type, value, progress, properties.duration.toDouble() * 1000L)
    }
}
