/*
 * Resolves a speed-test server from a server list URL. getHost wraps the suspending fetchServer in
 * runBlocking, and fetchServer builds a fresh server selection instance for each call.
 */
package com.calvevik.one.speed_test_runner.serverManager

import android.content.Context
import com.calvevik.android.network.server.IServerSelection
import kotlinx.coroutines.runBlocking

class ServerManagerImpl(private val context: Context) : ServerManager {

    private suspend fun fetchServer(serverListUrl: String?): com.calvevik.android.network.server.Server? {
        val serverSelection = IServerSelection.Factory.newInstance(context)
        // A null URL returns null without querying the selection instance.
        return serverListUrl?.let { serverSelection.serverSelection(it) }
    }

    override fun getHost(serverListUrl: String?): com.calvevik.android.network.server.Server? {
        // runBlocking blocks the calling thread until the server selection finishes.
        return runBlocking { fetchServer(serverListUrl) }
    }
}
