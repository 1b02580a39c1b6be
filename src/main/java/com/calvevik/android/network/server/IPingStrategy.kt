/*
 * Picks which PingType to use; instance always returns a new PingStrategy with its default
 * collaborators.
 */
package com.calvevik.android.network.server

import com.calvevik.network.ping.PingType

interface IPingStrategy {

    suspend fun determinePingStrategy(): PingType

    companion object {
        fun instance(): PingStrategy {
            return PingStrategy()
        }
    }

}
