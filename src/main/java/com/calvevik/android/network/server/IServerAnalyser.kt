/*
 * Measures a list of servers and returns ping results; newInstance gives a default ServerAnalyser.
 */
package com.calvevik.android.network.server

interface IServerAnalyser {

    suspend fun analyseServers(servers: List<Server>): List<ServerPing>

    companion object {
        fun newInstance(): IServerAnalyser {
            return ServerAnalyser()
        }
    }

}
