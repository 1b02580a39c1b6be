/*
 * Sends a payload as a single datagram to a fixed multicast address and port. Each send closes the
 * previous socket and opens a new one.
 */
package com.calvevik.android.model.discovery.local

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

internal class LocalDiscoveryUDPClient : UDPClient {
    private lateinit var socket: DatagramSocket

    override fun send(payload: ByteArray) {
        if (::socket.isInitialized) {
            socket.close()
        }
        socket = DatagramSocket()
        val multicastAddress = InetAddress.getByName("224.0.0.251")
        // Connecting fixes the destination, so the packet needs no address of its own.
        socket.connect(multicastAddress, 5353)

        val packet =
            DatagramPacket(payload, payload.size)
        if (socket.isConnected) {
            socket.send(packet)
        }
    }
}
