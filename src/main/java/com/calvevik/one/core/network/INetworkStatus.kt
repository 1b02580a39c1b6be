/*
 * Exposes the network status as a flow of text values to collect.
 */
package com.calvevik.one.core.network

import kotlinx.coroutines.flow.Flow

interface INetworkStatus {
    val networkStatus: Flow<String>
}
