/*
 * Runs the TTUPLOAD test. execute launches a coroutine on the IO dispatcher that waits 500 ms,
 * reports initialisation, waits the descriptor's inter-test delay, reports start, then hands the
 * descriptor's target to a WebSocket client. The runner registers itself as the client's lifecycle
 * listener, so results, errors, cancellation and progress come back through its callbacks and are
 * relayed to its own listener. On completion it also copies the thread count, duration and host
 * into the shared WhiteboxParameters.
 */
package com.calvevik.android.model.runner.upload

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TTUPLOAD
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
import com.calvevik.android.WhiteboxParameters
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.client.WebSocketClient
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.result.TTUploadResult
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.runner.TestDescriptor

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TTUploadRunner(
    override val descriptor: TestDescriptor<TTUPLOAD, TTUploadResult>,
    override val properties: TTProperties
) : IRunner<TTUPLOAD, TTProperties, TTUploadResult>, InteractorLifecycleListener<TTUploadResult> {
    /**
     * One client per runner, built for TTUPLOAD with the token and unit id from properties; every
     * execute reuses it.
     */
    private var client = WebSocketClient(TTUPLOAD, properties.token, properties.unitId)
    private val tag = TTUploadRunner::class.java.simpleName

    private fun executeTriggeredDownloadTest(target: TestTarget = TestTarget.WHITE_BOX) {
        GlobalScope.launch(Dispatchers.IO) {
            delay(TimeUnit.MILLISECONDS.toMillis(500L))

            listener.onInitialised(TTUPLOAD)

            // interTestDelay is taken as milliseconds, and onStarted fires only after it elapses.
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))

            listener.onStarted(TTUPLOAD)

            // The cast passes this runner as an IResult listener, so the client's callbacks land
            // in onComplete, onError, onProgress and onCancelled below.
            client.execute(target, this@TTUploadRunner as InteractorLifecycleListener<IResult>)
        }
    }

    override fun cancel() {
        
    }

    override fun execute() {
        executeTriggeredDownloadTest(target = descriptor.target)
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onComplete(type: TestType,result: TTUploadResult?)  {
        result?.apply {
            threads?.let { WhiteboxParameters.threads[UPLOAD] = it.toInt() }
            fetchTime?.let {
                // fetchTime is read as microseconds and truncated to whole seconds, so 10,500,000
                // becomes 10.
                WhiteboxParameters.duration[UPLOAD] = TimeUnit.MICROSECONDS.toSeconds(it.toInt().toLong()).toInt()
            }
            target?.let {
                WhiteboxParameters.host = it
            }
            listener.onComplete(type, result)
        } ?: listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: TTUploadResult?,errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        listener.onProgress(type, value, progress, 0.0)
    }
}
