/*
 * Runs a triggered download test over a WebSocketClient and also serves as that client's lifecycle
 * listener. execute starts a coroutine that waits, reports initialised, waits the descriptor's
 * inter-test delay, reports started, then hands itself to the client. Client callbacks come back
 * through the on* methods and are forwarded to listener. On completion, the result's threads,
 * fetch time and target are first copied into the shared WhiteboxParameters.
 */
package com.calvevik.android.model.runner.download

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TTDOWNLOAD
import com.calvevik.android.TestType
import com.calvevik.android.WhiteboxParameters
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.client.WebSocketClient
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.result.TTDownloadResult
import com.calvevik.android.model.runner.TTProperties
import com.calvevik.android.model.runner.TestDescriptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TTDownloadRunner(
    override val descriptor: TestDescriptor<TTDOWNLOAD, TTDownloadResult>,
    override val properties: TTProperties
) : IRunner<TTDOWNLOAD, TTProperties, TTDownloadResult>, InteractorLifecycleListener<TTDownloadResult> {

    private val tag: String = TTDownloadRunner::class.java.simpleName

    /**
     * The client is bound to TTDOWNLOAD and built once, at construction, from the properties'
     * token and unit id.
     */
    private var client: WebSocketClient = WebSocketClient(TTDOWNLOAD, properties.token, properties.unitId)

    override fun cancel() {
    }

    override fun execute() {
        // Returns before the test runs; everything after this arrives through the listener
        // callbacks.
        executeTriggeredDownloadTest(descriptor.target)
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    /**
     * WhiteboxParameters is updated before listener.onComplete, so completion handlers already see
     * the new values; a null result skips the updates but is still forwarded.
     */
    override fun onComplete(type: TestType, result: TTDownloadResult?) {
        result?.apply {
            threads?.let {
                WhiteboxParameters.threads[DOWNLOAD] = it.toInt()
            }
            // Fetch time is read as microseconds and truncated to whole seconds, so 10,500,000
            // becomes 10.
            fetchTime?.let {
                WhiteboxParameters.duration[DOWNLOAD] =
                    TimeUnit.MICROSECONDS.toSeconds(it.toInt().toLong()).toInt()
            }
            target?.let {
                WhiteboxParameters.host = it
            }
        }
        listener.onComplete(type, result)
    }

    override fun onError(
        type: TestType,
        result: TTDownloadResult?,
        errorCode: ErrorCode?
    ) {
        listener.onError(type, result, errorCode)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // This runner always passes 0.0 as the listener's fourth value.
        listener.onProgress(type, value, progress, 0.0)
    }

    private fun executeTriggeredDownloadTest(target: TestTarget = TestTarget.WHITE_BOX) {
        // GlobalScope ties the job to no caller's lifetime, and the callbacks run on the IO
        // dispatcher.
        GlobalScope.launch(Dispatchers.IO) {
            // toMillis on a millisecond value leaves it unchanged, so this is 500 ms; with an
            // interTestDelay of 2000, onStarted fires about 2500 ms after execute.
            val initialDelay = TimeUnit.MILLISECONDS.toMillis(500)
            delay(initialDelay)
            listener.onInitialised(TTDOWNLOAD)
            delay(TimeUnit.MILLISECONDS.toMillis(descriptor.interTestDelay))
            listener.onStarted(TTDOWNLOAD)

            // Type arguments are erased, so this cast is not checked at run time; the client's
            // callbacks land in this runner's on* methods.
            @Suppress("UNCHECKED_CAST")
            client.execute(target, this@TTDownloadRunner as InteractorLifecycleListener<IResult>)
        }
    }
}
