/*
 * Declares the factory methods that hand out Retrofit service clients, one per backend API, with
 * separate V4 and V6 discovery methods returning the same service type.
 */
package com.calvevik.android.model.network.clientBuilder

import com.calvevik.android.model.authentication.AuthenticationApiService
import com.calvevik.android.model.device.DeviceApiService
import com.calvevik.android.model.discovery.ip.IpDiscoveryApiService
import com.calvevik.android.model.isp.ISPApiService
import com.calvevik.android.model.server.ServerApiService
import com.calvevik.android.model.units.UnitsApiService

interface ClientBuilder {
    fun zeusDeviceApiClient(): DeviceApiService
    fun zeusISPApiClient(): ISPApiService
    fun zeusV4DiscoveryApiClient(): IpDiscoveryApiService
    fun zeusV6DiscoveryApiClient(): IpDiscoveryApiService
    fun sentinelAuthenticationApiClient(): AuthenticationApiService
    fun speedTestServerApiClient(): ServerApiService
    fun zeusUnitsApiClient(): UnitsApiService
}
