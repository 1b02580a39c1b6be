/*
 * Measures round-trip time by timing TCP connection attempts. ping first picks port 80, else 443,
 * through tryConnect, and returns an empty list if neither answers. collectPings then opens and
 * closes one socket after another until durationMillis has passed since the start, recording each
 * attempt.
 */
package ping

import com.calvevik.network.ping.IPinger
import java.io.IOException
import java.net.ConnectException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket

class TcpPinger : IPinger {

    /**
     * 0 means no port answered, and ping treats it as a reason to return nothing.
     */
    private fun choosePort(hostname: String): Int {
        return when {
            tryConnect(hostname, port = 80) -> 80
            tryConnect(hostname, port = 443) -> 443
            else -> 0
        }
    }

    /**
     * Each call makes one attempt and recurses with the longer list; tailrec turns this into a
     * loop, so long durations don't deepen the stack.
     */
    private tailrec fun collectPings(hostname: String, initialTime: Long, duration: Long, port: Int, pingList: List<PingTime>): List<PingTime> {
        val startTime = System.currentTimeMillis()
        if (startTime - initialTime > duration) {
            return pingList
        }

        var socket: Socket? = null
        // Stays 0 after a non-refusal IOException such as a timeout, so the deadline check below
        // passes for that attempt.
        var endTime = 0L
        var success = false
        try {
            socket = Socket()
            connect(hostname, port, socket)
            endTime = System.currentTimeMillis()
            success = true
        } catch (_: ConnectException) {
            endTime = System.currentTimeMillis()
        } catch (e: IOException) {
        } finally {
            try {
                socket?.close()
            } catch (e: Exception) {
            }
        }

        // Don't bother to record pings that end after the deadline
        if (endTime - initialTime > duration) {
            return pingList
        }

        // Failed attempts are kept as zero-duration pings, so SuccessfulPingSummary counts them
        // toward packet loss.
        return collectPings(
            hostname,
            initialTime,
            duration,
            port,
            if (success) pingList + PingTime(0.0, (endTime - startTime).toDouble()) else pingList + PingTime(
                0.0,
                0.0
            )
        )
    }

    /**
     * Resolves the name on every call and waits at most 500 ms for the connection.
     */
    private fun connect(hostname: String, port: Int, socket: Socket) {
        val address = InetAddress.getByName(hostname)
        socket.connect(
            InetSocketAddress(
                address,
                port
            ),
            500
        )
    }

    private fun tryConnect(hostname: String, port: Int): Boolean {
        var socket: Socket? = null
        return try {
            socket = Socket()
            connect(hostname, port, socket)
            true
        } catch (_: ConnectException) {
            // A refused connection still means the host answered
            true
        } catch (e: IOException) {
            false
        } finally {
            try {
                socket?.close()
            } catch (e: Exception) {
                println("Unable to close socket")
            }
        }
    }

    override fun ping(hostname: String, durationMillis: Long): List<PingTime> {
        val port = choosePort(hostname = hostname)
        if (port == 0) {
            return listOf()
        }

        return collectPings(
            hostname,
            System.currentTimeMillis(),
            durationMillis,
            port,
            listOf()
        )
    }

    private companion object
}
