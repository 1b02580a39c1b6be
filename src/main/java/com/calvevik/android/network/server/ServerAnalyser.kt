/*
 * Ranks servers by latency: the ping type is decided once, then every server is pinged
 * concurrently with its own pinger, and the results are kept fastest first.
 */
package com.calvevik.android.network.server

import com.calvevik.android.util.IDispatcherFactory
import com.calvevik.network.ping.PingType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ping.PingSummary

class ServerAnalyser(
    private val dispatcherFactory: IDispatcherFactory = IDispatcherFactory.getInstance(),
    private val pingStrategy: IPingStrategy = IPingStrategy.instance(),
) : IServerAnalyser {

    val tag = ServerAnalyser::class.simpleName

    private suspend fun analyse(type: PingType, servers: List<Server>): List<ServerPing> {
        // One dispatcher is shared by all jobs and closed once every job has been awaited.
        val dispatcher = dispatcherFactory.newDispatcher(servers.size)
        val deferredValues = ArrayList<Deferred<ServerPing?>>(servers.size)
        for (server in servers) {
            val pinger = type.createPinger()
            deferredValues.add(CoroutineScope(dispatcher).async {
                    val pings = pinger.ping(server.hostname)
                    val ping = PingSummary.summarise(pings).minPing
                    // A server whose summary has no minimum ping yields null and is later dropped.
                    if (ping != null) ServerPing(server, ping.toDouble()) else null
                })
        }

        val values = dispatcher.use { deferredValues.awaitAll().filterNotNull() }
        // Ascending order, so pings of 40.0 and 12.5 give the 12.5 server first.
        return values.sortedBy { it.ping }
    }

    /**
     * An empty list returns at once, skipping the strategy probe and never asking for a zero-sized
     * dispatcher.
     */
    override suspend fun analyseServers(servers: List<Server>) =
        if (servers.isEmpty()) emptyList()
        else {
            val type = pingStrategy.determinePingStrategy()
            analyse(type, servers)
        }
}
