/*
 * Runs one HTTP request against properties.host and times its phases. The runner is passed to
 * connectToUrl as the OkHttp EventListener. Its start callbacks record timestamps, and the
 * matching end callbacks copy the elapsed milliseconds into result. execute launches a coroutine
 * that reports initialised, waits, reports started and sends the request. It then reports complete
 * with the gathered result, or an error. The lifecycle listener overrides forward events unchanged
 * to listener.
 */
package com.calvevik.android.httpCheck

import com.calvevik.android.IRunner
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TestType
import com.calvevik.android.httpCheck.connection.ConnectionManager
import com.calvevik.android.httpCheck.model.HTTP_CHECK
import com.calvevik.android.httpCheck.model.HttpCheckResult
import com.calvevik.android.httpCheck.model.HttpCheckTestProperties
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol

class HttpCheckTestRunner(
    private val connectionManager: ConnectionManager,
    override val descriptor: TestDescriptor<HTTP_CHECK, HttpCheckResult>,
    override val properties: HttpCheckTestProperties
): EventListener(), IRunner<HTTP_CHECK, HttpCheckTestProperties, HttpCheckResult>, InteractorLifecycleListener<HttpCheckResult> {

    /**
     * Each network event replaces this with a copy that sets one more field, and the success path
     * sends the final copy.
     */
    var result = HttpCheckResult()

    /**
     * These start timestamps stay null until their start event fires. If a phase never starts, its
     * end callback leaves that timing unset, for example when DNS or the connect step is skipped.
     */
    private var callStartTime: Long? = null
    private var dnsStartTime: Long? = null
    private var connectStartTime: Long? = null
    private var secureConnectStartTime: Long? = null

    private fun executeHttpCheck() {
        // A new single-thread executor is created for each run and closed in invokeOnCompletion,
        // so its thread ends with the job.
        val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        // The fresh SupervisorJob has no parent, so this run is not cancelled along with any
        // caller's scope.
        GlobalScope.launch(SupervisorJob() + dispatcher) {
            listener.onInitialised(HTTP_CHECK)
            // TimeUnit.MILLISECONDS.toMillis(500) is simply 500 ms.
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            listener.onStarted(HTTP_CHECK)
            try {
                val response = connectionManager.connectToUrl(
                    properties.host, properties.timeoutSeconds,
                    this@HttpCheckTestRunner
                )
                // A non-successful status is reported as an error whose result holds the error
                // body text, or null if there is none, and no error code.
                if (!response.isSuccessful) {
                    listener.onError(
                        HTTP_CHECK,
                        HttpCheckResult(response.errorBody()?.string()),
                        null
                    )
                } else {
                    // Time from the start of the call until the response was received
                    result = result.copy(
                        responseTime = response.toResponseTime(),
                        timeToFirstByte = callStartTime?.let { response.raw().receivedResponseAtMillis - it }
                    )
                    listener.onComplete(HTTP_CHECK, result)
                }
            } catch (exception: Exception) {
                // Any thrown failure, such as a timeout or an unresolvable host, is reported with
                // neither a result nor an error code.
                listener.onError(HTTP_CHECK, null, null)
            }
        }.invokeOnCompletion { dispatcher.close() }
    }

    override fun callStart(call: Call) {
        callStartTime = System.currentTimeMillis()
        super.callStart(call)
    }

    override fun cancel() {
        // Not currently supported
    }

    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        // Connection time runs from connectStart to here, so a start at 2000 and an end at 2045
        // give 45.
        connectStartTime?.let {
            result = result.copy(connectionTime = System.currentTimeMillis() - it)
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        connectStartTime = System.currentTimeMillis()
        super.connectStart(call, inetSocketAddress, proxy)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        dnsStartTime?.let {
            result = result.copy(dnsLookupTime = System.currentTimeMillis() - it)
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        dnsStartTime = System.currentTimeMillis()
        super.dnsStart(call, domainName)
    }

    override fun execute() {
        executeHttpCheck()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        // Each response body end overwrites the earlier value with this body's byte count.
        result = result.copy(bytesReceived = byteCount)
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        secureConnectStartTime?.let {
            result = result.copy(secureConnectionTime = System.currentTimeMillis() - it)
        }
    }

    override fun secureConnectStart(call: Call) {
        secureConnectStartTime = System.currentTimeMillis()
        super.secureConnectStart(call)
    }

    override fun onCancelled(type: TestType) {
        listener.onCancelled(type)
    }

    override fun onProgress(event: YouTubeStatusEvent) {
        listener.onProgress(event)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // The agent listener's progress method takes a fourth value, and this runner always passes
        // 0.0 for it.
        listener.onProgress(type, value, progress, 0.0)
    }

    override fun onComplete(type: TestType, result: HttpCheckResult?) {
        listener.onComplete(type, result)
    }

    override fun onError(type: TestType, result: HttpCheckResult?, errorCode: ErrorCode?) {
        listener.onError(type, result, errorCode)
    }

}
