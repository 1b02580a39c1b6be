/*
 * Exposes the network status as a flow of NetworkStatusInfo values.
 */
package com.calvevik.one.core.network

import kotlinx.coroutines.flow.Flow

interface INetworkStatusData {
    val info: Flow<NetworkStatusInfo>
}
