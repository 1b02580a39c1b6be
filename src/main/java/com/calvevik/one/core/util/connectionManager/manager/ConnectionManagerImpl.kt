/*
 * Builds on Android system services. The connection type is read lazily inside a Single, through
 * NetworkCapabilities on API 23 and up and through NetworkInfo below that, and airplane mode then
 * overrides the result. Submission labels come from the test data, with the Wi-Fi name taken from
 * the SDK's network state.
 */
package com.calvevik.one.core.util.connectionManager.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.calvevik.android.SKSdk
import com.calvevik.android.bdc.data.api.model.request.BDCSubmission
import com.calvevik.one.core.R
import com.calvevik.one.core.util.connectionManager.manager.model.ConnectionType
import io.reactivex.Single

class ConnectionManagerImpl(private val context: Context, private val sdk: SKSdk) :
    ConnectionManager {

    /**
     * A missing setting counts as 0, meaning airplane mode is off.
     */
    @Suppress("DEPRECATION")
    private val isAirplaneModeOn: Boolean
        get() {
            return Settings.Global.getInt(
                context.contentResolver,
                Settings.Global.AIRPLANE_MODE_ON, 0
            ) != 0
        }

    override fun disableWifi() {
        val wifiManager = context.getApplicationContext()
            .getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifiManager.setWifiEnabled(false)
    }

    override val connectionType: Single<ConnectionType> get() {
        // Each property access builds a new Single, and fromCallable runs the block for each
        // subscriber, so every subscription reads the state afresh.
        return Single.fromCallable<ConnectionType> {
            // Stays TYPE_NO_CONNECTION when there is no active network or none of the checked
            // transports matches.
            var connectionType: ConnectionType = ConnectionType.TYPE_NO_CONNECTION
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork())
                if (networkCapabilities != null) {
                    // Order matters here: a network with both Wi-Fi and VPN transports reports
                    // TYPE_WIFI, and VPN is chosen only when neither Wi-Fi nor cellular is
                    // present.
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        connectionType = ConnectionType.TYPE_WIFI
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        connectionType = ConnectionType.TYPE_MOBILE
                    } else if (networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_VPN
                        )
                    ) {
                        connectionType = ConnectionType.TYPE_VPN
                    }
                }
            } else {
                @Suppress("DEPRECATION")
                val activeNetwork = connectivityManager.activeNetworkInfo
                // Any other network type leaves the result as no connection.
                if (activeNetwork != null) { // connected to the internet
                    when (activeNetwork.getType()) {
                        ConnectivityManager.TYPE_WIFI -> connectionType = ConnectionType.TYPE_WIFI
                        ConnectivityManager.TYPE_MOBILE -> connectionType =
                            ConnectionType.TYPE_MOBILE

                        ConnectivityManager.TYPE_VPN -> connectionType = ConnectionType.TYPE_VPN
                        else -> {}
                    }
                }
            }
            // Airplane mode replaces whatever type was detected, even if Wi-Fi is still connected.
            if (isAirplaneModeOn) {
                connectionType = ConnectionType.TYPE_AIRPLANE_MODE
            }
            return@fromCallable connectionType
        }
    }

    override fun getConnectionTypeFromSubmission(submission: BDCSubmission): String? {
        val networkState = sdk.networkState

        // If any of the three tests is tagged wi-fi, the whole submission counts as Wi-Fi, and the
        // SSID is formatted into the placeholder string.
        return if (submission.tests?.download?.connectionType == "wi-fi" ||
            submission.tests?.upload?.connectionType == "wi-fi" ||
            submission.tests?.latency?.connectionType == "wi-fi") {
            String.format(
                context.getString(R.string.connection_type_wifi_placeholder),
                networkState.getSsid(),
            )
        } else {
            // Otherwise the label is the provider name plus the first download cell's generation,
            // so a generation of 4G gives "name (4G)", and a missing generation leaves just the
            // name.
            submission.tests?.download?.cells?.firstOrNull()?.networkGeneration.let {
                submission.providerName + if (it != null) " ($it)" else ""
            }
        }
    }
}
