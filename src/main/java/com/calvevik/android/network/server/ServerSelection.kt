/*
 * Picks a server for a URL: the repository resolves candidates, the analyser processes them, and
 * the server of the first analysed entry is returned, or null if there is none. The callback
 * overloads run this suspend path in a new coroutine on the injected dispatcher and report the
 * result from there.
 */
package com.calvevik.android.network.server

import android.content.Context
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class ServerSelection(
    context: Context,
    private val serverAnalyser: IServerAnalyser = IServerAnalyser.newInstance(),
    private val targetServersRepository: ITargetServerRepository =
        ITargetServerRepository.newInstance(context),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IServerSelection {

    override suspend fun serverSelection(url: String): Server? {
        val serversList = targetServersRepository.resolveServerList(url)
        return coroutineScope {
            // The first entry of the analysed list is the one selected
            val fastestServer = serverAnalyser.analyseServers(serversList).firstOrNull()
            fastestServer?.server
        }
    }

    override fun serverSelection(
        url: String,
        callback: ServerSelectionCallback
    ) {
        // A fresh scope is made for each call and nothing keeps a reference to it, so the job
        // cannot be cancelled from here and the callback runs on a dispatcher thread.
        CoroutineScope(dispatcher).launch {
            val server = serverSelection(url)
            callback(server)
        }
    }

    override fun serverSelection(
        url: String,
        callback: ServerSelectionCallbackJDK7
    ) {
        CoroutineScope(dispatcher).launch {
            val result = serverSelection(url)
            callback.onNewServer(result)
        }
    }
}
