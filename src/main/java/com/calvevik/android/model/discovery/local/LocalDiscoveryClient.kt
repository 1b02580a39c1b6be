package com.calvevik.android.model.discovery.local

/**
 * Registration must happen before start so a completion reported during a run still reaches the
 * caller.
 */
interface LocalDiscoveryClient {
    /**
     * Register completion callback
     */
    fun registerCompletionCallback(onComplete: (Throwable?) -> Unit)

    /**
     * Start the discovery
     * @param onToken called on receiving token from the server
     * @param onUnit called on receiving unit Id from a unit
     */
    fun start(onToken: (String) -> Unit, onUnit: (String) -> Unit)

    fun stop()
}
