package com.calvevik.one.core.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NetworkStatusData : INetworkStatusData {
    /**
     * Cold: each collector gets its own run of emitNetworkStatusInfo.
     */
    override val info: Flow<NetworkStatusInfo> = flow { emitNetworkStatusInfo() }
}
