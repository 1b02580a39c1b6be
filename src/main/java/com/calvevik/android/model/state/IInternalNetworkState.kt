package com.calvevik.android.model.state

import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Telephony

/**
 * The SDK's own view of the network state: INetworkState plus the NR-aware snapshots the test
 * agent takes.
 */
interface IInternalNetworkState : INetworkState {
    suspend fun isNrConnected(): Boolean
    suspend fun isNrNsaConnected(): Boolean

    suspend fun fetchNetworkInformation(nrConnected: Boolean): Network
    suspend fun fetchTelephonyInformation(nrConnected: Boolean): Telephony
}
