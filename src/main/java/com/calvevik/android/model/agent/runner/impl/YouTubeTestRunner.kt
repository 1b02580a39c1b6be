/*
 * Runs a YouTube streaming test on its own single-thread coroutine dispatcher and passes its
 * lifecycle events on to the listener. execute reads the test settings from the properties and
 * descriptor and hands them to executeStreamingTest. That method reports initialised, waits the
 * inter-test delay, reports started, then starts the native test along with a timeout job. The
 * interactor calls back into this runner, which forwards each event to the listener, and cancel
 * stops the native test.
 */
package com.calvevik.android.model.agent.runner.impl

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.impl.StreamingTestProperties
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.interactor.impl.YoutubeNativeInteractor
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.datetime.IDateTimeHelper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class YouTubeTestRunner(
    private val nativeInteractor: YoutubeNativeInteractor,
    override val descriptor: TestDescriptor<STREAMING, YouTubeResult>,
    override val properties: StreamingTestProperties,
) : IRunner<STREAMING, StreamingTestProperties, YouTubeResult>, InteractorLifecycleListener<YouTubeResult> {

    private fun executeStreamingTest(
        target: TestTarget,
        url: String,
        maxTime: Int,
        range: Int,
        maxSecsToConclusion: Int,
        maxBitrate: Int,
        useLabMode: Boolean = false
    ) {
        // Each run gets its own thread, and the invokeOnCompletion handler closes the dispatcher
        // when the launched coroutine completes.
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        GlobalScope.launch(SupervisorJob() + dispatcher) {
            // Both timestamps are taken before any delay, so any result built here, including the
            // timeout result, records when the run began.
            val helper = IDateTimeHelper.instance()
            val localDateTime = helper.localDateTime()
            val utcDateTime = helper.utcDateTime()
            // This is a fixed 500 ms pause before the listener is told the test is initialised;
            // converting milliseconds to milliseconds leaves the value unchanged.
            delay(TimeUnit.MILLISECONDS.toMillis(500L))
            listener.onInitialised(STREAMING)
            // interTestDelay is used directly as milliseconds, so a value of 2000 gives a
            // two-second gap between initialised and started.
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(STREAMING)
            // Reports an error and stops the test if it has not concluded in time
            val timeoutJob = launch {
                // The timeout is given in seconds and converted here, so a maxSecsToConclusion of
                // 30 waits 30000 ms before the test is stopped and reported as an error.
                delay(TimeUnit.SECONDS.toMillis(maxSecsToConclusion.toLong()))
                nativeInteractor.terminateTest()
                onError(
                    STREAMING, YouTubeResult(
                        localDateTime,
                        utcDateTime,
                        target.toString(),
                        0,
                        1,
                        maxSecsToConclusion,
                        622,
                        url,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                    )
                )
                nativeInteractor.terminateTest()
            }
            // The timeout job is a child of this coroutine and is handed to the interactor
            // together with this runner as the callback for events.
            nativeInteractor.executeStreamingTest(
                target,
                url,
                maxTime,
                range,
                maxSecsToConclusion,
                maxBitrate,
                this@YouTubeTestRunner,
                timeoutJob,
                useLabMode
            )
        }.invokeOnCompletion { dispatcher.close() }
    }

    override fun cancel() {
        // This stops the native test directly and does not touch the coroutine started in
        // executeStreamingTest.
        nativeInteractor.terminateTest()
    }

    override fun execute() {
        // maxBitrate is a function that is invoked here, so its value is read at the moment the
        // test is executed.
        executeStreamingTest(
            descriptor.target,
            properties.videoUrl,
            properties.maxTime,
            properties.range,
            properties.maxSecToConclusion,
            properties.maxBitrate.invoke(),
            properties.useLabMode
        )
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onProgress(event: YouTubeStatusEvent) {
        listener.onProgress(event)
    }

    override fun onComplete(type: TestType, result: YouTubeResult?) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: YouTubeResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // The fourth value passed on is always 0.0.
        listener.onProgress(type, value, progress, 0.0)
    }
}
