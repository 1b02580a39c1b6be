package com.calvevik.android.model.discovery.local

/**
 * Sends one datagram to the discovery group.
 */
internal interface UDPClient {
    fun send(payload: ByteArray)
}
