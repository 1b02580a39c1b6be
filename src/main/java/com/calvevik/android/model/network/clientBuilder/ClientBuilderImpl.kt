/*
 * Implements the client factory by building one Retrofit instance per base URL when the object is
 * constructed, all sharing the injected OkHttpClient and Gson. Each method creates a fresh service
 * proxy from the matching Retrofit, and the device, ISP and units services share the zeus
 * instance.
 */
package com.calvevik.android.model.network.clientBuilder

import com.google.gson.Gson
import com.calvevik.android.model.authentication.AuthenticationApiService
import com.calvevik.android.model.device.DeviceApiService
import com.calvevik.android.model.discovery.ip.IpDiscoveryApiService
import com.calvevik.android.model.isp.ISPApiService
import com.calvevik.android.model.network.model.RealSpeedApi
import com.calvevik.android.model.server.ServerApiService
import com.calvevik.android.model.units.UnitsApiService

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ClientBuilderImpl(
    private val callFactory: OkHttpClient,
    private val gson: Gson
) : ClientBuilder {

    /**
     * Every Retrofit uses the same call factory, so any interceptors, authenticator and timeouts
     * set on the injected client apply to all APIs.
     */
    private fun RealSpeedApi.toApiClient() =
        Retrofit.Builder()
            .callFactory(callFactory)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl(url)
            .build()
    /**
     * Created once at construction and never reassigned in this class, so every service created
     * later reuses them.
     */
    private var zeusApiClient = RealSpeedApi.ZEUS.toApiClient()
    private var zeusV4ApiClient = RealSpeedApi.ZEUS_V4.toApiClient()
    private var zeusV6ApiClient = RealSpeedApi.ZEUS_V6.toApiClient()
    private var sentinelApiClient = RealSpeedApi.SENTINEL_CLOUD.toApiClient()
    private var speedTestApiClient = RealSpeedApi.SPEED_TEST.toApiClient()

    /**
     * Retrofit.create returns a new proxy on each call, so callers that want one shared instance
     * must keep it themselves.
     */
    override fun sentinelAuthenticationApiClient(): AuthenticationApiService {
        return sentinelApiClient.create(AuthenticationApiService::class.java)
    }

    override fun speedTestServerApiClient(): ServerApiService {
        return speedTestApiClient.create(ServerApiService::class.java)
    }

    override fun zeusDeviceApiClient(): DeviceApiService {
        return zeusApiClient.create(DeviceApiService::class.java)
    }

    override fun zeusISPApiClient(): ISPApiService {
        return zeusApiClient.create(ISPApiService::class.java)
    }

    override fun zeusUnitsApiClient(): UnitsApiService {
        return zeusApiClient.create(UnitsApiService::class.java)
    }

    override fun zeusV4DiscoveryApiClient(): IpDiscoveryApiService {
        return zeusV4ApiClient.create(IpDiscoveryApiService::class.java)
    }

    override fun zeusV6DiscoveryApiClient(): IpDiscoveryApiService {
        return zeusV6ApiClient.create(IpDiscoveryApiService::class.java)
    }
}
