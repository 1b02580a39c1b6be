/*
 * Drives a native streaming video test and relays its callbacks to one listener.
 * executeStreamingTest stores the listener, target and video id, marks the run active and calls
 * the native initialiser on a private single-thread dispatcher. The native side then calls back
 * into statusEventCallback for progress and streamingTestComplete for the final result. On
 * completion the listener is cleared and the run flag is reset, so a new test can start. The
 * callbacks are synchronized because they can arrive from the native thread while other state is
 * being written.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.STREAMING
import com.calvevik.android.extensions.map
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.YouTubeStatusEvent
import com.calvevik.android.model.domain.YouTubeResult
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.youtube.YouTubeStatusEventCode
import com.calvevik.datetime.IDateTimeHelper
import java.util.concurrent.Executors
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

class YoutubeNativeInteractor(private val dateTimeHelper: IDateTimeHelper = IDateTimeHelper.instance()) {

    internal var listener: InteractorLifecycleListener<IResult>? = null
    internal var target: TestTarget? = null
    /**
     * Guards executeStreamingTest so a second call during a run returns without replacing the
     * listener.
     */
    private var isRunning = false
    private var sampleVideoId: String? = null

    // Callbacks from the native side.

    @Synchronized
    fun statusEventCallback(event: YouTubeStatusEvent) {
        listener?.let {
            val sdkEvent = with(event) {
                // If the event was a conclusion failure, attach the error code
                val ec = if (code == YouTubeStatusEventCode.ConclusionFail.code) errorCode else 0
                com.calvevik.android.model.youtube.YouTubeStatusEvent(
                    code.toYouTubeStatusEventCode(),
                    quality, screenResolution, bitrate, ec
                )
            }
            // Progress is forwarded only while a listener is set, so events after completion or
            // terminateTest are dropped.
            it.onProgress(sdkEvent)
        }
    }

    @Synchronized
    fun streamingTestComplete(result: com.calvevik.android.model.YouTubeResult) {
        val localeDate = dateTimeHelper.localDateTime()
        val utcDate = dateTimeHelper.utcDateTime()
        result.localDateTime = localeDate
        result.utcDateTime = utcDate

        val videoUrl = sampleVideoId
        // A null id becomes the text "null" here, which happens if terminateTest ran before
        // completion.
        result.videoUrl = videoUrl.toString()

        if (target != null) {
            val youTubeResult = result.map()
            // A success value of exactly 1 reports onComplete, and any other value reports onError
            // with the same mapped result.
            if (youTubeResult.success == 1) {
                listener?.onComplete(STREAMING, result.map())
            } else {
                listener?.onError(STREAMING, result.map())
            }
            // The listener is cleared after one terminal callback, so later native results reach
            // nobody.
            listener = null
            isRunning = false
        }

        target?.let { target ->
            val youTubeResult = result.map()
            "streamingTestComplete mapped youTubeResult=$youTubeResult"
            if (youTubeResult.isSuccess) {
                listener?.onComplete(STREAMING, youTubeResult)
            } else {
                listener?.onError(STREAMING, youTubeResult)
            }
            // Nobody is going to listen to these any more.
            listener = null
            isRunning = false
        }
    }

    @Synchronized
    fun logFromCppSide(msgFromCpp: String) {
        "logFromCppSide(): $msgFromCpp (len: ${msgFromCpp.length})"
    }

    private external fun initialiseStreamingTest(
        testName: String = "YouTube Test",
        url: String,
        maxTime: String,
        range: String,
        maxSecsToConclusion: String,
        maxBitrate: String,
        updateInterval: String,
        useLabMode: String,
    )

    private external fun threadID(): String

    suspend fun executeStreamingTest(
        target: TestTarget,
        url: String,
        maxTime: Int,
        range: Int,
        maxSecsToConclusion: Int,
        maxBitrate: Int,
        listener: InteractorLifecycleListener<YouTubeResult>,
        timeoutJob: Job,
        useLabMode: Boolean = false
    ) {
        if (isRunning) {
            return
        }
        // Keeps only the video id when the url starts with the watch-page prefix, and otherwise
        // keeps the url whole.
        sampleVideoId = url.removePrefix("https://www.youtube.com/watch?v=")

        // This is an unchecked cast: the listener is stored as an IResult listener and later
        // receives the mapped result.
        this.listener = listener as InteractorLifecycleListener<IResult>
        this.target = target
        isRunning = true

        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        // use closes the dispatcher after the native call, which shuts down its executor thread.
        dispatcher.use { withContext(dispatcher) {
            initialiseStreamingTest(
                url = url,
                maxTime = maxTime.toString(),
                range = range.toString(),
                maxSecsToConclusion = maxSecsToConclusion.toString(),
                maxBitrate = maxBitrate.toString(),
                updateInterval = "0.5",
                useLabMode = useLabMode.toLabModeCLIParam()
            )
            // The timeout job is cancelled only after the native initialiser returns normally, and
            // it stays active if that call throws.
            timeoutJob.cancel()
        } }
    }

    /**
     * Resets all run state without calling the listener, so a caller that aborts gets no
     * onComplete or onError.
     */
    fun terminateTest() {
        sampleVideoId = null
        listener = null
        isRunning = false
        target = null
    }

    companion object {
        private val TAG: String = YoutubeNativeInteractor::class.java.simpleName

        /**
         * Creates a throwaway instance only to reach the native thread-id function.
         */
        fun linuxThreadID(): String = YoutubeNativeInteractor().threadID()

    }
}
