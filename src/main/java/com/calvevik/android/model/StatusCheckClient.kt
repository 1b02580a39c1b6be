/*
 * Checks a unit's status in a single WebSocket exchange. With no unit id it reports an
 * unregistered error at once. Otherwise it opens a socket carrying the token as the auth query
 * parameter and sends one JSON status request when the socket opens. It then maps the parsed reply
 * to a listener status and closes the socket. The listener field is cleared on every outcome
 * except an unanswered close.
 */
package com.calvevik.android.model

import com.google.gson.Gson
import com.calvevik.android.model.domain.UnitData
import com.calvevik.android.model.dto.request.StatusRequest
import com.calvevik.android.model.ext.newWebSocket
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.logging.HttpLoggingInterceptor
import okhttp3.Protocol
import com.calvevik.android.model.domain.Violation
import com.calvevik.android.model.dto.response.StatusResponse

class StatusCheckClient(token: String?, private val unitId: Int?) : IStatusCheck {
    private val tag = StatusCheckClient::class.java.simpleName
    private val client = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)
        .protocols(listOf(Protocol.HTTP_1_1))
        .addInterceptor(logger)
        .build()

    /**
     * A null token goes out as the text "null", because toString is called on the nullable value.
     */
    private val url = HttpUrl.Builder()
        .scheme("https")
        .host("status-check.example")
        .addQueryParameter("auth", token.toString())
        .build()

    private val request = Request.Builder()
        .url(url)
        .addHeader("Connection", "close")
        .build()

    /**
     * Built once per instance. Locale.ROOT keeps the lowercased type "status" the same on every
     * device locale. A null unitId is still captured, but checkStatus never sends it.
     */
    internal val statusRequest = Gson().toJson(
        StatusRequest(
            MessageType.STATUS.name.lowercase(Locale.ROOT),
            UnitData(unitId)
        )
    )

    internal var listener: IStatusCheck.Listener? = null
    /**
     * Assigned only once the socket opens, so it stays null when the connection fails.
     */
    internal var socket: WebSocket? = null

    override suspend fun checkStatus(listener: IStatusCheck.Listener?) {
        if (unitId == null) {
            listener?.status(
                IStatusCheck.Status.STATUS_ERROR,
                ErrorCode.TT_UNREGISTERED
            )
            this.listener = null
        } else {
            client.newWebSocket(request) {
                onOpen { webSocket, _ ->
                    this@StatusCheckClient.socket = webSocket
                    webSocket.send(statusRequest)
                }
                onFailure { _, _, _ ->
                    listener?.status(IStatusCheck.Status.STATUS_ERROR)
                    this@StatusCheckClient.listener = null
                }
                // Answers the server's close with the same code and reason, then cancels to drop
                // the connection without waiting.
                onClosing { webSocket, code, reason ->
                    webSocket.close(code, reason)
                    webSocket.cancel()
                }
                onMessageText { webSocket, text ->
                    val gson = Gson()
                    val response =
                        gson.fromJson(text, StatusResponse::class.java)
                    // A reply with no responseData gives the listener nothing, but the socket is
                    // still closed below.
                    response.responseData?.let { data ->
                        data.error?.let {
                            val violations = it.violations

                            // Only the first violation is inspected. For example, codes ["OTHER",
                            // "UNRECOGNISED_UNIT"] produce no callback, and neither does an error
                            // with no violations.
                            if (!violations.isNullOrEmpty()) {
                                val firstViolation: Violation? = violations.firstOrNull()
                                if (firstViolation?.code == ERROR_UNRECOGNISED_UNIT) {
                                    listener?.status(
                                        IStatusCheck.Status.STATUS_ERROR,
                                        ErrorCode.TT_UNRECOGNISED_UNIT
                                    )
                                }
                            }
                        } ?: if (data.ready == true) {
                            // Reached only when the error is null. A ready value of false or null
                            // falls to not-ready.
                            listener?.status(
                                IStatusCheck.Status.STATUS_OK,
                                actions = data.actions
                            )
                        } else {
                            listener?.status(
                                IStatusCheck.Status.STATUS_ERROR,
                                ErrorCode.TT_NOT_READY
                            )
                        }
                    }
                    this@StatusCheckClient.listener = null
                    // 1000 is the normal-closure code. It runs whatever the reply held, so each
                    // socket handles at most one message.
                    webSocket.close(
                        1000,
                        null
                    )
                }
            }
            // Shut down the dispatcher's executor so no further calls are accepted
            client.dispatcher.executorService.shutdown()
        }
    }

    private val logger: HttpLoggingInterceptor
        get() {
            val loggingInterceptor =
                HttpLoggingInterceptor()
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
            return loggingInterceptor
        }

    companion object {
        /**
         * Compared with the first violation's code in the message handler.
         */
        private const val ERROR_UNRECOGNISED_UNIT = "UNRECOGNISED_UNIT"
    }
}
