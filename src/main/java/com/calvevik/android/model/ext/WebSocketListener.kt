package com.calvevik.android.model.ext

import okhttp3.Response
import okhttp3.WebSocket
import okio.ByteString

/**
 * Turns each socket event into an optional lambda, so a caller registers only the events it needs.
 * Each event holds at most one handler, and an event with no handler is ignored.
 */
class WebSocketListener: okhttp3.WebSocketListener() {
        /**
         * Each handler stays null until its setter runs, and the matching override does nothing
         * while it is null.
         */
        private var _onOpen: ((webSocket: WebSocket, response: Response) -> Unit)? = null
        private var _onClosed:
                ((webSocket: WebSocket, code: Int, reason: String) -> Unit)? =
                null
        private var _onClosing:
                ((webSocket: WebSocket, code: Int, reason: String) -> Unit)?
                = null

        /**
         * The response argument may be null, so a failure handler must not assume one.
         */
        private var _onFailure:
                ((webSocket: WebSocket, t: Throwable, response: Response?) -> Unit)? = null

        private var _onMessageText: ((webSocket: WebSocket, text: String) -> Unit)? = null

        private var _onMessageBytes: ((webSocket: WebSocket, bytes: ByteString) -> Unit)? = null

            override fun onOpen(webSocket: WebSocket, response: Response) {
                this._onOpen
                        ?.invoke(
                                webSocket,
                                response
                        )
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                this._onClosed
                        ?.invoke(
                                webSocket,
                                code,
                                reason
                        )
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                this._onClosing
                        ?.invoke(
                                webSocket,
                                code,
                                reason
                        )
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                this._onFailure
                        ?.invoke(
                                webSocket,
                                t,
                                response
                        )
            }

            /**
             * Text and binary frames arrive through two overloads of onMessage and go to separate
             * handlers.
             */
            override fun onMessage(webSocket: WebSocket, text: String) {
                this._onMessageText
                        ?.invoke(
                                webSocket,
                                text
                        )
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                this._onMessageBytes
                        ?.invoke(
                                webSocket,
                                bytes
                        )
            }

            /**
             * Invoked when a web socket has been accepted by the remote peer and may begin
             * transmitting messages.
             */
            fun onOpen(listener: (webSocket: WebSocket, response: Response) -> Unit) {
                // Replaces any handler set before, so only the last one registered is called.
                this._onOpen = listener
            }

            /**
             * Invoked when both peers have indicated that no more messages will be transmitted and the
             * connection has been successfully released.
             */
            fun onClosed(listener: (webSocket: WebSocket, code: Int, reason: String) -> Unit) {
                this._onClosed = listener
            }

            /**
             * Invoked when the peer has indicated that no more incoming messages will be transmitted.
             */
            fun onClosing(listener: (webSocket: WebSocket, code: Int, reason: String) -> Unit) {
                this._onClosing = listener
            }

            /**
             * Invoked when a web socket has been closed due to an error reading from or writing to the
             * network.
             */
            fun onFailure(
                    listener: (webSocket: WebSocket, t: Throwable, response: Response?) -> Unit
            ) {
                this._onFailure = listener
            }

            /**
             * Invoked when a text message has been received.
             */
            fun onMessageText(listener: (webSocket: WebSocket, text: String) -> Unit) {
                // The text and binary setters need different names. Two onMessage overloads that
                // each take a two-argument lambda would have the same JVM signature.
                this._onMessageText = listener
            }

            /**
             * Invoked when a binary message has been received.
             */
            fun onMessageBytes(listener: (webSocket: WebSocket, bytes: ByteString) -> Unit) {
                this._onMessageBytes = listener
            }


}
