/*
 * Publishes the current connection type as LiveData, starting at NONE, and does so only while it
 * has active observers. When the first observer becomes active, one callback is registered with
 * ConnectivityManager, and it is unregistered when the last observer leaves. On each availability
 * or loss event, the callback re-reads the type from the SDK network state and posts it.
 */
package com.calvevik.one.core.model.live

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import com.calvevik.android.model.state.INetworkState
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.ConnectionType.Companion.toConnectionType

class NetworkStatus(private val context: Context) :
    LiveData<ConnectionType>(ConnectionType.NONE) {

    /**
     * Lazy, so the system service is looked up only on the first activation.
     */
    private val service: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager
    }

    /**
     * The application context must be a BaseApplication, otherwise this cast throws on first use.
     */
    private val networkState: INetworkState by lazy {
        (context.applicationContext as BaseApplication).sdk.networkState
    }

    /**
     * The same instance must be used both to register and to unregister, or onInactive would fail
     * to remove it.
     */
    private var listener = DefaultNetworkListener()

    override fun onActive() {
        super.onActive()
        // On API 24 and above, only the system default network is tracked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            service.registerDefaultNetworkCallback(listener)
        } else {
            // No default-network callback before API 24: listen on Wi-Fi, cellular and ethernet
            service.registerNetworkCallback(
                NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
                    .build(),
                listener
            )
        }
    }

    override fun onInactive() {
        super.onInactive()
        service.unregisterNetworkCallback(listener)
    }

    private inner class DefaultNetworkListener : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // The state is read again instead of from the network argument, so the posted value
            // reflects the overall state; postValue is used because callbacks may arrive off the
            // main thread.
            val info = networkState.getNetWorkConnectionType()
            postValue(info.toConnectionType())
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // After a loss, the type read here can still be a non-NONE value if another network
            // remains connected.
            val info = networkState.getNetWorkConnectionType()
            postValue(info.toConnectionType())
        }

    }

}
