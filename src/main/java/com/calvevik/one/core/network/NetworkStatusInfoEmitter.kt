/*
 * Emits ten sample entries, Provider0/Type0 through Provider9/Type9, pausing one second after each
 * one, so collection ends after about ten seconds.
 */
package com.calvevik.one.core.network

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<NetworkStatusInfo>.emitNetworkStatusInfo() {
    for (i in 0..9) {
        emit(
            NetworkStatusInfo(
                provider = "Provider$i",
                networkType = "Type$i"
            )
        )
        delay(1_000L)
    }
}
