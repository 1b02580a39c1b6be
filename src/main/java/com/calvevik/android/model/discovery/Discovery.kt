/*
 * Defines the discovery contract, whose results arrive through callbacks rather than return
 * values, and a factory that assembles the default implementation. The factory builds one OkHttp
 * client with an auth-token interceptor and a refresh-token authenticator, then wraps it in a
 * client builder. That builder is shared by the IP discovery, units and authentication requesters,
 * so all of them go through the same interceptor and authenticator. The local discovery takes the
 * raw client for its WebSocket channel, plus a UDP client.
 */
package com.calvevik.android.model.discovery

import android.content.Context

import com.calvevik.android.model.authentication.AuthenticationRepositoryImpl
import com.calvevik.android.model.authentication.AuthenticationRequester
import com.calvevik.android.model.discovery.ip.IpDiscoveryRepositoryImpl
import com.calvevik.android.model.discovery.ip.IpDiscoveryRequester
import com.calvevik.android.model.discovery.local.LocalDiscoveryImpl
import com.calvevik.android.model.discovery.local.LocalDiscoveryUDPClient
import com.calvevik.android.model.discovery.local.LocalDiscoveryWebSocketClient
import com.calvevik.android.model.network.AuthTokenInterceptor
import com.calvevik.android.model.network.NetworkModule
import com.calvevik.android.model.network.RefreshTokenAuthenticator
import com.calvevik.android.model.network.ServiceModule
import com.calvevik.android.model.network.clientBuilder.ClientBuilderImpl
import com.calvevik.android.model.tokenManager.TokenManager
import com.calvevik.android.model.tokenManager.TokenManagerImpl
import com.calvevik.android.model.units.UnitsRepositoryImpl
import com.calvevik.android.model.units.UnitsRequester
import com.calvevik.errorreporter.ErrorReporter

import com.calvevik.errorreporter.NoOpErrorReporter

interface Discovery {
    fun discoverDevices(onResult: (DiscoveryResult) -> Unit)
    fun getDeviceDetails(unitId: String, onResult: (DeviceDetailsResult) -> Unit)

    companion object {
        fun instance(
            context: Context,
            errorReporter: ErrorReporter = NoOpErrorReporter()
        ): Discovery {
            // The cast throws ClassCastException if the token manager is not a TokenManagerImpl.
            // Its localStore is needed by both the authenticator and the IP repository.
            val tokenManagerImpl = TokenManager.instance(context) as TokenManagerImpl
            val gson = ServiceModule.provideGson()
            val client = NetworkModule.provideOkHttp(
                AuthTokenInterceptor(TokenManager.instance(context)),
                RefreshTokenAuthenticator(
                    NoOpErrorReporter(),
                    tokenManagerImpl.localStore,
                    gson,
                    tokenManagerImpl
                )
            )

            val clientBuilder =
                ClientBuilderImpl(client, gson)

            val ipDiscoveryRepository = IpDiscoveryRepositoryImpl(
                IpDiscoveryRequester(clientBuilder),
                tokenManagerImpl.localStore
            )
            val localDiscovery = LocalDiscoveryImpl(
                LocalDiscoveryWebSocketClient(client, gson),
                LocalDiscoveryUDPClient(),
                errorReporter
            )
            val unitsRepository = UnitsRepositoryImpl(
                UnitsRequester(clientBuilder),
                AuthenticationRepositoryImpl(AuthenticationRequester(clientBuilder), tokenManagerImpl)
            )
            return DiscoveryImpl(ipDiscoveryRepository, localDiscovery, unitsRepository)
        }
    }
}
