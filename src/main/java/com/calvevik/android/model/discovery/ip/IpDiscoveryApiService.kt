/*
 * Retrofit endpoint for device discovery; the raw Response is returned so callers can check the
 * HTTP status and the body themselves.
 */
package com.calvevik.android.model.discovery.ip

import com.calvevik.android.model.discovery.ip.model.DeviceDiscoveryResponse
import retrofit2.http.GET
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

interface IpDiscoveryApiService {
    @GET("ip/discovery")
    fun getDeviceDiscovery(
    ): Single<Response<DeviceDiscoveryResponse>>
}
