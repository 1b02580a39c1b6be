/*
 * Runs a single network test (jitter, download or upload, chosen by the constructor's type) over a
 * WebSocket and reports progress and results to a listener. execute opens the socket, and onOpen
 * sends a prebuilt status request. The status reply yields an action id, which is sent back as a
 * test request. Later test messages carrying percentage_complete are parsed per type into progress
 * or a final result. Messages are classified by substring matches on the raw JSON text before any
 * parsing. A run ends on a finished message, an error message or a socket failure, and each of
 * these clears the listener and the running flag so execute can start again.
 */
package com.calvevik.android.model.client

import android.util.Log
import com.google.gson.Gson
import com.calvevik.android.InteractorLifecycleListener
import com.calvevik.android.TTDOWNLOAD
import com.calvevik.android.TTJITTER
import com.calvevik.android.TTUPLOAD
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.MessageType
import com.calvevik.android.model.TTIdentifiers
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.domain.Action
import com.calvevik.android.model.domain.TestData
import com.calvevik.android.model.domain.UnitData
import com.calvevik.android.model.dto.TTDownloadResultDTO
import com.calvevik.android.model.dto.TTJitterResultDTO
import com.calvevik.android.model.dto.TTUploadResultDTO
import com.calvevik.android.model.dto.request.StatusRequest
import com.calvevik.android.model.dto.request.TestRequest
import com.calvevik.android.model.dto.response.StatusResponse
import com.calvevik.android.model.ext.map
import com.calvevik.android.model.ext.newWebSocket
import com.calvevik.android.model.metric.result.IResult

import java.util.Locale
import java.util.concurrent.TimeUnit

import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.logging.HttpLoggingInterceptor

import okhttp3.Protocol

/**
 * type selects both the action picked from the status reply and the DTO used to parse test
 * messages; unitId goes into both the status and the test requests.
 */
class WebSocketClient(private val type: TestType, private val token: String?, private val unitId: Int?) {

    /**
     * Written from WebSocket callback threads and read by execute on the caller's thread, so it is
     * volatile to make the end of a run visible to the next call.
     */
    @Volatile
    private var isRunning: Boolean = false
    private val tag: String = this::class.java.simpleName
    private val client: OkHttpClient
    private val url: HttpUrl
    private val request: Request
    private val statusRequest: String
    private var listener: InteractorLifecycleListener<IResult>? = null
    private var target: TestTarget? = null
    /**
     * Assigned in onOpen; the parse methods close it, and they are only reached from onMessageText
     * after onOpen has run.
     */
    private lateinit var socket: WebSocket

    /**
     * A getter, so each read builds a new interceptor; it is read only once, in init, and level
     * NONE logs nothing.
     */
    private val logger: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor().apply { setLevel(HttpLoggingInterceptor.Level.NONE) }

    init {
        client = OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .protocols(listOf(Protocol.HTTP_1_1))
            .addInterceptor(logger)
            .build()
        // The token goes in the auth query parameter; through string templating, a null token is
        // sent as the text "null".
        url = HttpUrl.Builder()
            .scheme("https")
            .host("trigger-testing-api.example")
            .addQueryParameter("auth", "$token")
            .build()
        request = Request.Builder()
            .url(url)
            .addHeader("Connection", "close")
            .build()
        // Built once and sent unchanged on every run's onOpen.
        statusRequest =
            Gson().toJson(StatusRequest(type = MessageType.STATUS.name.lowercase(Locale.ROOT), data = UnitData(unitId)))
    }

    /**
     * Any message containing "finished" anywhere in its text is treated as the final result; other
     * messages report latency as the metric along with the completion percentage, each falling
     * back to 0.0 when absent.
     */
    private fun parseJitterResponse(text: String) {
        val response = Gson().fromJson(text, TTJitterResultDTO::class.java)
        val percentComplete = response.data?.jitterTestData?.percentageComplete?.toDouble()
        val latency = response.data?.jitterTestData?.latency?.toDouble()

        if (text.contains(FINISHED)) {
            listener?.onComplete(this.type, response.map())
            // 1000 is the normal closure code; the listener is dropped after onComplete so late
            // messages reach no one.
            socket.close(1000, null)
            listener = null
            isRunning = false
        } else {
            /** Pass latency as the metric to the UI, if available */
            listener?.onProgress(this.type, latency ?: 0.0, percentComplete ?:0.0)
        }
    }

    /**
     * Same flow as the jitter parser, with bytes per second as the progress metric instead of
     * latency.
     */
    private fun parseDownloadResponse(text: String) {
        val response = Gson().fromJson(text, TTDownloadResultDTO::class.java)
        val percentComplete = response.data?.downloadTestData?.percentageComplete?.toDouble()
        val bytesSec = response.data?.downloadTestData?.bytesSec?.toDouble()

        if (text.contains(FINISHED)) {
            listener?.onComplete(this.type, response.map())
            socket.close(1000, null)
            listener = null
            isRunning = false
        } else {
            listener?.onProgress(this.type, bytesSec ?: 0.0, percentComplete ?: 0.0)
        }
    }

    /**
     * Mirrors the download parser but reads uploadTestData.
     */
    private fun parseUploadResponse(text: String) {
        val response = Gson().fromJson(text, TTUploadResultDTO::class.java)
        val percentComplete = response.data?.uploadTestData?.percentageComplete?.toDouble()
        val bytesSec = response.data?.uploadTestData?.bytesSec?.toDouble()

        if (text.contains(FINISHED)) {
            listener?.onComplete(this.type, response.map())
            socket.close(1000, null)
            listener = null
            isRunning = false
        } else {
            listener?.onProgress(this.type, bytesSec ?: 0.0, percentComplete ?: 0.0)
        }
    }

    /**
     * Returns the first action whose task matches the test type, or null for other types or when
     * the reply has no actions; first with a predicate throws NoSuchElementException if the list
     * is present but no task matches.
     */
    private fun parseStatusResponse(text: String): Action? {
        val response = Gson().fromJson(text, StatusResponse::class.java)
        val actions = response.responseData?.actions
        return when (this.type) {
            TTJITTER -> actions?.first { it.task == TTIdentifiers.LATENCY.task }
            TTDOWNLOAD -> actions?.first { it.task == TTIdentifiers.DOWNLOAD.task }
            TTUPLOAD -> actions?.first { it.task == TTIdentifiers.UPLOAD.task }
            else -> null
        }
    }

    private fun createTestRequest(actionId: Int): String {
        return Gson().toJson(TestRequest(
            type = MessageType.TEST.name.lowercase(Locale.ROOT),
            data = TestData(unitId = unitId, actionId = actionId)
        ))
    }

    /**
     * Returns at once if a run is in progress; otherwise it stores the listener and target and
     * starts the connection, with all results delivered later on callback threads.
     */
    fun execute(target: TestTarget, listener: InteractorLifecycleListener<IResult>?) {
        /** Ignore repeated calls while a test is already running */
        if (isRunning)
            return

        this.target = target
        this.listener = listener
        isRunning = true

        // Each run gets its own dispatcher, as the one shut down at the end of this call cannot
        // take a later run's connection.
        val client = this.client.newBuilder().dispatcher(Dispatcher()).build()
        // The callbacks below are the only place where a run advances and ends.
        client.newWebSocket(request) {
            onOpen { webSocket, _ ->
                Log.d(tag, "onOpen sending $statusRequest")
                this@WebSocketClient.socket = webSocket
                webSocket.send(statusRequest)
            }
            onMessageText { webSocket, text ->
                Log.d(tag, "onMessageText text=$text")

                // Order matters: a message containing "error" anywhere is handled as an error
                // before the status and test checks, so a status or test message with that word
                // would also end the run.
                when {
                    text.contains(ERROR) -> {
                        // The first code found in the listed order wins; for example, a message
                        // containing both "IN_PROGRESS" and "UNREACHABLE" maps to TT_BUSY, and an
                        // error text matching none maps to TT_UNKNOWN.
                        when {
                            text.contains(ERROR_NOT_COMPATIBLE) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_NOT_COMPATIBLE)
                            text.contains(ERROR_UNKNOWN) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_UNKNOWN)
                            text.contains(ERROR_INTERNAL) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_INTERNAL)
                            text.contains(ERROR_ACCESS_DENIED) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_ACCESS_DENIED)
                            text.contains(ERROR_BUSY) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_BUSY)
                            text.contains(ERROR_UNRECOGNISED_UNIT) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_UNRECOGNISED_UNIT)
                            text.contains(ERROR_UNIT_DOES_NOT_EXIST) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_UNIT_DOES_NOT_EXIST)
                            text.contains(ERROR_PANEL_NOT_LAMP_CONTROLLED) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_PANEL_NOT_LAMP_CONTROLLED)
                            text.contains(ERROR_NON_COMPATIBLE_PANEL) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_NON_COMPATIBLE_PANEL)
                            text.contains(ERROR_NO_AVAILABLE_TESTS) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_NO_AVAILABLE_TESTS)
                            text.contains(ERROR_UNIT_BASE_NOT_TRIGGERABLE) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_NOT_TRIGGERABLE)
                            text.contains(ERROR_NOT_READY) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_NOT_READY)
                            text.contains(ERROR_UNREACHABLE) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_UNREACHABLE)
                            text.contains(AGENT_TIMED_OUT) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_AGENT_TIMED_OUT)
                            text.contains(ERROR_TARGET_AT_CAPACITY) -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_TARGET_AT_CAPACITY)
                            else -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_UNKNOWN)
                        }
                        // Clearing state before closing means any message still in flight finds no
                        // listener, and a new execute is allowed.
                        this@WebSocketClient.listener = null
                        isRunning = false
                        webSocket.close(1000, null)
                    }
                    // The marker has no spaces, so it matches only JSON serialized as
                    // "type":"status" with no whitespace around the colon.
                    text.contains(TYPE_STATUS) -> {
                        /** Pick the first Action matching the test type */
                        val action = parseStatusResponse(text)
                        // When no action or id is found, no test request is sent and the run stays
                        // open with nothing reported.
                        action?.id?.let {
                            val request = createTestRequest(it.toInt())
                            request?.let { webSocket.send(it) }
                        }
                    }
                    (text.contains(TYPE_TEST) && text.contains(PERCENTAGE)) -> {
                        // Other test types fall through without parsing.
                        when (type) {
                            is TTJITTER -> parseJitterResponse(text)
                            is TTDOWNLOAD -> parseDownloadResponse(text)
                            is TTUPLOAD -> parseUploadResponse(text)
                        }
                    }
                    else -> Log.d(tag, "unknown message")
                }
            }
            // A 401 or 403 handshake response maps to TT_ACCESS_DENIED; any other status, or no
            // response at all, reports an error with a null code. The socket is not closed here,
            // since OkHttp has already given up on it after a failure.
            onFailure { _, throwable, response ->
                Log.d(tag, "onFailure response=${response?.code}")
                when (response?.code) {
                    401, 403 -> listener?.onError(this@WebSocketClient.type, null, ErrorCode.TT_ACCESS_DENIED)
                    else -> listener?.onError(this@WebSocketClient.type, null, null)
                }
                this@WebSocketClient.listener = null
                isRunning = false
            }
            // Answers the server's close with the same code and reason, then cancel releases the
            // connection at once instead of waiting for the close handshake.
            onClosing { webSocket, code, reason ->
                Log.d(tag, "onClosing sending\n\tcode=$code\n\treason=$reason")
                webSocket.close(code, reason)
                webSocket.cancel()
            }
        }
        // Shutting down lets already submitted work, such as this run's connection, finish while
        // refusing new tasks, so the per-run dispatcher's threads end once the socket does.
        client.dispatcher.executorService.shutdown()
    }

    /**
     * Markers are matched by substring against the raw message text; ERROR is lowercase while the
     * error codes are uppercase, so a message needs both to map to a specific code.
     */
    companion object {
        private const val TYPE_STATUS = "\"type\":\"status\""
        private const val TYPE_TEST = "\"type\":\"test\""
        private const val PERCENTAGE = "percentage_complete"
        private const val FINISHED = "finished"
        private const val ERROR = "error"

        private const val ERROR_NOT_COMPATIBLE = "NOT_COMPATIBLE"
        private const val ERROR_UNKNOWN = "UNKNOWN"
        private const val ERROR_INTERNAL = "INTERNAL"
        private const val ERROR_ACCESS_DENIED = "ACCESS_DENIED"
        /**
         * The IN_PROGRESS text maps to TT_BUSY.
         */
        private const val ERROR_BUSY = "IN_PROGRESS"
        private const val ERROR_UNRECOGNISED_UNIT = "UNRECOGNISED_UNIT"
        private const val ERROR_UNIT_DOES_NOT_EXIST = "UNIT_DOES_NOT_EXIST"
        private const val ERROR_PANEL_NOT_LAMP_CONTROLLED = "PANEL_NOT_LAMP_CONTROLLED"
        private const val ERROR_NON_COMPATIBLE_PANEL = "NON_COMPATIBLE_PANEL"
        private const val ERROR_NO_AVAILABLE_TESTS = "NO_AVAILABLE_TESTS"
        private const val ERROR_UNIT_BASE_NOT_TRIGGERABLE = "UNIT_BASE_NOT_TRIGGERABLE"
        private const val ERROR_NOT_READY = "NOT_READY"
        private const val ERROR_UNREACHABLE = "UNREACHABLE"
        private const val AGENT_TIMED_OUT = "AGENT_TIMED_OUT"
        private const val ERROR_TARGET_AT_CAPACITY = "TARGET_AT_CAPACITY"
    }
}
