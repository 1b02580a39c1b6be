/*
 * Gets a discovery API client for each IP version from ClientBuilder and sends the same discovery
 * request through it, returning the raw Response unchanged.
 */
package com.calvevik.android.model.discovery.ip

import com.calvevik.android.model.discovery.ip.model.DeviceDiscoveryResponse
import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

class IpDiscoveryRequester(
    private val clientBuilder: ClientBuilder
){
    fun getDeviceDiscoveryV4(): Single<Response<DeviceDiscoveryResponse>> {
        // The builder is asked for a client on every call.
        return clientBuilder.zeusV4DiscoveryApiClient()
            .getDeviceDiscovery()
    }

    fun getDeviceDiscoveryV6(): Single<Response<DeviceDiscoveryResponse>> {
        return clientBuilder.zeusV6DiscoveryApiClient()
            .getDeviceDiscovery()
    }
}
