/*
 * Runs a triggered jitter test in the same sequence as the download runner. A coroutine on the IO
 * dispatcher waits 500 ms, reports initialised, waits the descriptor's inter-test delay, reports
 * started, then passes this runner as listener to a WebSocketClient bound to TTJITTER. On
 * completion, only the result's target is recorded, as WhiteboxParameters.host, before forwarding;
 * errors, cancellation and progress are forwarded unchanged.
 */
package com.calvevik.android.model.runner.latency

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TTJITTER
import com.calvevik.android.TestType
import com.calvevik.android.WhiteboxParameters
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.client.WebSocketClient
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.result.TTJitterResult
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.runner.TestDescriptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TTJitterRunner(
    override val descriptor: TestDescriptor<TTJITTER, TTJitterResult>,
    override val properties: TTProperties
) : IRunner<TTJITTER, TTProperties, TTJitterResult>, InteractorLifecycleListener<TTJitterResult> {

    private val tag: String = TTJitterRunner::class.java.simpleName

    /**
     * Built once at construction from the properties' token and unit id.
     */
    private var client: WebSocketClient = WebSocketClient(TTJITTER, properties.token, properties.unitId)

    override fun cancel() {
    }

    override fun execute() {
        // Returns at once; results arrive later through the callbacks below.
        executeTriggeredLatencyTest(descriptor.target)
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(type: TestType, result: TTJitterResult?) {
        // A null result or null target leaves WhiteboxParameters.host as it was, and the call to
        // listener.onComplete below still happens.
        result?.apply {
            target?.let {
                WhiteboxParameters.host = it
            }
        }

        listener.onComplete(testType, result)
    }

    override fun onError(type: TestType, result: TTJitterResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // Progress is relayed with 0.0 as the listener's fourth value.
        listener.onProgress(type, value, progress, 0.0)
    }

    private fun executeTriggeredLatencyTest(target: TestTarget = TestTarget.WHITE_BOX) {
        GlobalScope.launch(Dispatchers.IO) {
            // A fixed 500 ms wait; with an interTestDelay of 1000, onStarted follows about 1500 ms
            // after execute.
            val initialDelay = TimeUnit.MILLISECONDS.toMillis(500)
            delay(initialDelay)
            listener.onInitialised(TTJITTER)
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(TTJITTER)

            // The cast relies on erasure and is not checked at run time; the client's callbacks
            // return to this runner's on* methods.
            @Suppress("UNCHECKED_CAST")
            client.execute(target, this@TTJitterRunner as InteractorLifecycleListener<IResult>)
        }
    }
}
