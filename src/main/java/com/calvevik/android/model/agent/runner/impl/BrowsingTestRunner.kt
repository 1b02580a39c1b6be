/*
 * Runs a web browsing test by passing the descriptor's target and the properties' URL and timeouts
 * to a native interactor on a dedicated background thread. The runner hands itself to the
 * interactor as the lifecycle listener and relays each callback to its own listener, so events
 * flow from interactor to runner to listener. execute starts the test and cancel asks the
 * interactor to stop it.
 */
package com.calvevik.android.model.agent.runner.impl

import com.calvevik.android.BROWSING
import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.impl.BrowsingTestProperties
import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.android.model.interactor.impl.BrowsingNativeInteractor
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class BrowsingTestRunner constructor(
    private val nativeInteractor: BrowsingNativeInteractor,
    override val descriptor: TestDescriptor<BROWSING, WebBrowsingResult>,
    override val properties: BrowsingTestProperties
) : IRunner<BROWSING, BrowsingTestProperties, WebBrowsingResult>,
    InteractorLifecycleListener<WebBrowsingResult> {

    private fun executeBrowsingTest(
        target: TestTarget = TestTarget.INTERNET,
        url: String,
        connectionTimeout: Long,
        transferTimeout: Long
    ) {
        // A new single-thread executor is created for each run and closed once the coroutine
        // completes, normally or by failure, so repeated runs do not keep old threads alive.
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        GlobalScope.launch(dispatcher) {
            // Converting milliseconds to milliseconds leaves the value unchanged, so this waits
            // 500 ms before reporting initialisation.
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            listener.onInitialised(BROWSING)
            // Waits the descriptor's inter-test delay between the initialised and started events;
            // for example, 2000 pauses two seconds.
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(BROWSING)
            // Passing this runner as the listener routes the interactor's callbacks into the
            // overrides below.
            nativeInteractor.execute(
                target,
                url,
                connectionTimeout,
                transferTimeout,
                this@BrowsingTestRunner,
            )
        }.invokeOnCompletion { dispatcher.close() }
    }

    /**
     * Stops the test through the interactor; the launched coroutine itself is not cancelled here.
     */
    override fun cancel() {
        nativeInteractor.terminateTest()
    }

    override fun execute() {
        executeBrowsingTest(
            target = descriptor.target,
            url = properties.baseUrl,
            connectionTimeout = properties.connectionTimeout,
            transferTimeout = properties.transferTimeout,
        )
    }

    /**
     * These callbacks pass the interactor's type, result and error code to the runner's listener
     * unchanged.
     */
    override fun onCancelled(type: TestType) = listener.onCancelled(type)

    override fun onComplete(type: TestType, result: WebBrowsingResult?) =
        listener.onComplete(type, result)

    override fun onError(type: TestType, result: WebBrowsingResult?, errorCode: ErrorCode?) =
        listener.onError(type, result, errorCode)

    /**
     * Forwards value and progress, adding a fixed fourth argument of 1.0.
     */
    override fun onProgress(type: TestType, value: Double, progress: Double) =
        listener.onProgress(type, value, progress, 1.0)

}
