package com.calvevik.android.network.server

/**
 * Receives the selected server, or null when none could be selected.
 */
typealias ServerSelectionCallback = (Server?) -> Unit

/**
 * The same callback as an interface, for Java callers.
 */
interface ServerSelectionCallbackJDK7 {
    fun onNewServer(server: Server?)
}
