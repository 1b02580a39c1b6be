/*
 * Builds a WebSocketListener, runs the caller's init block on it to register callbacks, then opens
 * the socket with that listener.
 */
@file:JvmName("WebSocketListenerKt")

package com.calvevik.android.model.ext

import okhttp3.OkHttpClient
import okhttp3.Request

fun OkHttpClient.newWebSocket(
  request: Request,
  init: WebSocketListener.() -> Unit
) {
  val webSocketListener =
    WebSocketListener()
  init(webSocketListener)
  newWebSocket(request, webSocketListener)
}
