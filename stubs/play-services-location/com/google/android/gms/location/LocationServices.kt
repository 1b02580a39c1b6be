// Stand-in for Play services location (com.google.android.gms.location): the host has no Google Play services,
// so the fused provider is served by the device's own LocationManager.
package com.google.android.gms.location

import android.content.Context
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.internal.ClientSettings

object LocationServices {

    /** The API a GoogleApiClient adds: its connection needs no Play services and connects at once. */
    @JvmField
    val API: Api<Api.ApiOptions.NoOptions> = Api("LocationServices.API", ConnectionBuilder(), Api.ClientKey())

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    private class ConnectionBuilder : Api.AbstractClientBuilder<LocationConnection, Api.ApiOptions.NoOptions>() {
        override fun buildClient(
            context: Context, looper: Looper, settings: ClientSettings, options: Api.ApiOptions.NoOptions,
            callbacks: GoogleApiClient.ConnectionCallbacks, listener: GoogleApiClient.OnConnectionFailedListener
        ) = LocationConnection(looper, callbacks)
    }
}
