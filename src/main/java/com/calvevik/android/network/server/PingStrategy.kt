/*
 * Probes reachability once to choose the ping type: a non-empty ping result from the default
 * pinger keeps DefaultPingType, otherwise AlternatePingType is chosen.
 */
package com.calvevik.android.network.server

import com.calvevik.android.util.IDispatcherFactory
import com.calvevik.network.ping.IPinger
import com.calvevik.network.ping.PingType
import kotlinx.coroutines.withContext

class PingStrategy(
    private val dispatcherFactory: IDispatcherFactory = IDispatcherFactory.getInstance(),
    private val pinger: IPinger = PingType.DefaultPingType.createPinger(),
) : IPingStrategy {
    override suspend fun determinePingStrategy() =
        dispatcherFactory.newDispatcher(1).use { withContext(it) {
            val ping = pinger.ping("www.google.com", 1000L)
            if (ping.isNotEmpty()) PingType.DefaultPingType else PingType.AlternatePingType
        } }
}
