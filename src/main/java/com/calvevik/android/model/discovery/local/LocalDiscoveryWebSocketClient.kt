/*
 * Connects to a discovery server over a WebSocket and turns its JSON messages into token and unit
 * Id callbacks. start opens the socket with a listener that handles text and binary frames the
 * same way. Completion callbacks run when the socket closes or fails, or when stop is called.
 * Completion drains the callback list, so callers must register before it fires.
 */
package com.calvevik.android.model.discovery.local

import com.google.gson.Gson
import timber.log.Timber
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

private const val TAG: String = "LocalDiscoveryClient"

private const val TOKEN: String = "token"

private const val UNIT_ID: String = "unit_id"

private const val WEBSOCKET_URL: String =
  "wss://discovery-token-server.example/client"

internal class LocalDiscoveryWebSocketClient(private val client: OkHttpClient, private val gson: Gson) :
    LocalDiscoveryClient {
    private var webSocket: WebSocket? = null
    /**
     * Locked on itself because listener threads and callers can both reach it.
     */
    private val completionCallbacks = mutableListOf<(Throwable?) -> Unit>()

    /**
     * Copies and clears the list under the lock, then invokes the callbacks outside it. Each
     * callback therefore runs at most once: after stop completes, a later onClosed finds the list
     * empty.
     */
    private fun complete(error: Throwable? = null) {
        val callbacks = synchronized(completionCallbacks) {
            completionCallbacks.toList().also { completionCallbacks.clear() }
        }
        callbacks.forEach { it.invoke(error) }
    }

    private fun processMessage(text: String, onToken: (String) -> Unit, onUnit: (String) -> Unit) {
        // Gson returns null for empty input, which is why let is used. Any type other than the two
        // constants is ignored.
        val message = gson.fromJson(text, LocalDiscvoeryMessage::class.java)
        message?.let {
            if (it.type == TOKEN) {
                onToken(it.value)
            } else if (it.type == UNIT_ID) {
                onUnit(it.value)
            }
        }
    }

    override fun registerCompletionCallback(onComplete: (Throwable?) -> Unit) {
        synchronized(completionCallbacks) { completionCallbacks.add(onComplete) }
    }

    override fun start(
        onToken: (String) -> Unit,
        onUnit: (String) -> Unit
    ) {
        val request = Request.Builder().url(WEBSOCKET_URL).build()

        val listener = object : WebSocketListener() {

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                Timber.tag(TAG).d("%s ", "onClosed: code $code reason $reason")
                complete()
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosing(webSocket, code, reason)
                Timber.tag(TAG).d("onClosing: code $code reason $reason ")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                super.onFailure(webSocket, t, response)
                // The failure cause is passed to the callbacks, while onClosed completes with
                // null.
                complete(t)
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                super.onMessage(webSocket, bytes)
                Timber.d("onMessage:with bytes: $bytes")
                // Binary frames are decoded with the platform default charset and then treated as
                // text.
                val text = String(bytes.toByteArray())
                processMessage(text, onToken, onUnit)
            }

            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                Timber.tag(TAG).d("onOpen response $response")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                processMessage(text, onToken, onUnit)
            }
        }

        // Each start replaces the stored reference, so stop closes only the most recent socket.
        webSocket = client.newWebSocket(request, listener)
    }

    override fun stop() {
        // 1000 is the normal-closure code. Completion fires right away rather than waiting for
        // onClosed.
        webSocket?.close(1000, "Done with websocket")
        complete()
    }

    private data class LocalDiscvoeryMessage(val type: String, val value: String)
}
