/*
 * Runs one discovery pass: it registers completion, then starts the client and collects unit Ids
 * into a shared list. A received token is packed into a UDP packet and sent on an IO coroutine.
 * One second later the client is stopped, which triggers completion and hands the collected Ids to
 * onUnits.
 */
package com.calvevik.android.model.discovery.local

import com.calvevik.errorreporter.ErrorReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.calvevik.errorreporter.DefaultErrorReporter
import com.calvevik.errorreporter.ErrorLog

internal class LocalDiscoveryImpl(
    private val localDiscoveryClient: LocalDiscoveryClient,
    private val udpClient: UDPClient,
    private val errorReporter: ErrorReporter = DefaultErrorReporter(),
) : LocalDiscovery {
    override fun run(onUnits: (List<String>) -> Unit) {
        // Unit callbacks and the completion callback may run on different threads, so every access
        // locks on this list.
        val units = mutableListOf<String>()
        // Registered before start so that an early completion is not missed.
        localDiscoveryClient.registerCompletionCallback { error: Throwable? ->
            error?.let { errorReporter.report(ErrorLog(exception = Exception(it), message = null)) }
            // A copy is passed so that later adds cannot change what onUnits holds. After a
            // failure, the Ids gathered so far are still delivered.
            onUnits(synchronized(units) { units.toList() })
        }
        localDiscoveryClient.start(
            onToken = { token: String ->
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        val bytes = buildUDPPacket(token)
                        udpClient.send(bytes)
                    } catch (e: Exception) {
                        errorReporter.report(ErrorLog(exception = e, message = null))
                    }
                    // The exception above is caught, so stop still runs when building or sending
                    // fails.
                    delay(1000)
                    localDiscoveryClient.stop()
                }
            },
            onUnit = { unitId: String ->
                synchronized(units) { units.add(unitId) }
            },
        )
    }
}
