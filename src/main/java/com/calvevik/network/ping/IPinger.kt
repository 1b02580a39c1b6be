package com.calvevik.network.ping

import ping.PingTime
import java.util.concurrent.TimeUnit

/**
 * When durationMillis is not given, it defaults to 2000 ms.
 */
interface IPinger {
    // Will take a string hostname / IP address, and return the list of ping times.
    fun ping(hostname: String, durationMillis: Long = TimeUnit.SECONDS.toMillis(2)): List<PingTime>
}
