package com.calvevik.android.model.discovery.local

/**
 * Finds units on the local network and hands their ids to onUnits once discovery ends.
 */
internal interface LocalDiscovery {
    fun run(onUnits: (List<String>) -> Unit)
}
