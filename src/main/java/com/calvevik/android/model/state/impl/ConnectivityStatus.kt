/*
 * Answers questions about the device's network connection, using a single ConnectivityManager.
 * Most checks take two paths: on API 23 and later they read the NetworkCapabilities of the active
 * network, and below that they read the legacy NetworkInfo type. getConnectionType builds on
 * isConnectedMobile and isConnectedWifi, and getNetWorkConnectionType wraps the private
 * networkConnectionStatus. getCellularTechnology uses getActiveNetwork before falling back to the
 * cached type from ITelephonyStatus. No state is kept between calls, so every answer is read fresh
 * from the manager.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager

import com.calvevik.android.model.state.IConnectivityStatus
import com.calvevik.android.model.state.ITelephonyStatus
import com.calvevik.android.network.humanReadableNetworkStatus

class ConnectivityStatus(private val connectivityManager: ConnectivityManager) :
    IConnectivityStatus {

    /**
     * Tells if the phone is connected to ethernet.
     *
     * @see ConnectivityManager.TYPE_ETHERNET
     */
    override fun isConnectedEthernet(): Boolean {
            if (Build.VERSION.SDK_INT >= 23) {
                val nw = connectivityManager.activeNetwork
                val actNw = connectivityManager.getNetworkCapabilities(nw)
                // When there is no active network, or its capabilities can't be read, the result
                // is false rather than an error.
                return if (actNw != null) {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                } else false
            } else {
                val nwInfo = connectivityManager.activeNetworkInfo
                return nwInfo != null && nwInfo.type == ConnectivityManager.TYPE_ETHERNET
            }
        }

    @SuppressLint("MissingPermission")
    override fun getCellularTechnology(telephonyStatus: ITelephonyStatus): String {
        // getActiveNetwork prefers a cellular network when several exist, so subtype here is that
        // network's radio type; with no network the value falls to NETWORK_TYPE_UNKNOWN.
        val network = getActiveNetwork()
        val networkType = if (network != null) network.subtype else TelephonyManager.NETWORK_TYPE_UNKNOWN
        // An unknown type, whether from no network or from the network itself, is replaced by
        // telephonyStatus.cachedNetworkType before humanReadableNetworkStatus turns it into the
        // returned text.
        return humanReadableNetworkStatus(
            if (networkType == TelephonyManager.NETWORK_TYPE_UNKNOWN)
                telephonyStatus.cachedNetworkType
            else
                networkType
        )
    }

    override fun getConnectionType(): String? {
            var connectionType: String? = null
            // Cellular is tested first, so a network carrying both cellular and wi-fi transports
            // reports CONNECTION_TYPE_CELLULAR; ethernet or no connection leaves null.
            if (isConnectedMobile()) {
                connectionType = CONNECTION_TYPE_CELLULAR
            } else if (isConnectedWifi()) {
                connectionType = CONNECTION_TYPE_WIFI
            }
            return connectionType
        }


    /**
     * Tells if the user has the data enabled in the Android Settings
     */
    override fun getIsMobileDataEnabled(): Boolean {
        // Stays false unless the reflective call succeeds and returns a non-null Boolean; any
        // exception along the way is swallowed.
        var normal = false
        try {
            // The method is looked up by reflection on the manager's runtime class;
            // getDeclaredMethod only sees methods declared on that exact class, and setting
            // isAccessible lets a non-public one be invoked.
            val className = connectivityManager::class.qualifiedName
            val clazz = if (className != null) Class.forName(className) else null
            val clazzWithName = clazz?.getDeclaredMethod("getMobileDataEnabled")
            clazzWithName?.isAccessible = true
            val isEnabled: Boolean? = clazzWithName?.invoke(connectivityManager) as Boolean?
            if (isEnabled != null) {
                normal = isEnabled
            }
        } catch (e: Exception) {
        }
        return normal
    }


    override fun getIsRoaming(): Boolean? {
        var isRoaming = false
        // From API 28 roaming means the active network lacks NET_CAPABILITY_NOT_ROAMING; earlier
        // releases use NetworkInfo.isRoaming. With no active network either path returns false, so
        // this never returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                isRoaming = !networkCapabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
                )
            }
        } else {
            val info = connectivityManager.activeNetworkInfo
            if (info != null) {
                isRoaming = info.isRoaming
            }
        }
        return isRoaming
    }


    /**
     * Returns the connection type of the active network, or -1 when it can't be determined.
     */
    override fun getNetWorkConnectionType(): Int {
            // -1 covers both an exception thrown by networkConnectionStatus and its own -1 for no
            // active network.
            var result = -1
            try {
                result = networkConnectionStatus()
            } catch (ex: Exception) {
            }
            return result
        }


    /**
     * Returns true when the active network is wi-fi, cellular or ethernet
     */
    override fun isConnected(): Boolean {
            val connected: Boolean
            connected = try {
                // A network carrying only some other transport, such as VPN or Bluetooth, counts
                // as not connected, and any exception from the manager is reported as false.
                if (Build.VERSION.SDK_INT >= 23) {
                    val nw = connectivityManager.activeNetwork
                    val actNw = connectivityManager.getNetworkCapabilities(nw)
                    if (actNw != null) {
                        actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                    } else {
                        false
                    }
                } else {
                    val nwInfo = connectivityManager.activeNetworkInfo
                    nwInfo != null && (nwInfo.type == ConnectivityManager.TYPE_WIFI ||
                            nwInfo.type == ConnectivityManager.TYPE_MOBILE ||
                            nwInfo.type == ConnectivityManager.TYPE_ETHERNET)
                }
            } catch (e: Exception) {
                false
            }
            return connected
        }


    override fun isConnectedMobile(): Boolean {
            // Same two-path check as isConnectedEthernet, for the cellular transport; unlike
            // isConnected, exceptions are not caught here.
            return if (Build.VERSION.SDK_INT >= 23) {
                val nw = connectivityManager.activeNetwork
                val actNw = connectivityManager.getNetworkCapabilities(nw)
                if (actNw != null) {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                } else false
            } else {
                val nwInfo = connectivityManager.activeNetworkInfo
                nwInfo != null && nwInfo.type == ConnectivityManager.TYPE_MOBILE
            }
        }


    override fun isConnectedWifi(): Boolean {
            // Same check for the wi-fi transport, again without catching exceptions.
            return if (Build.VERSION.SDK_INT >= 23) {
                val nw = connectivityManager.activeNetwork
                val actNw = connectivityManager.getNetworkCapabilities(nw)
                if (actNw != null) {
                    actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                } else false
            } else {
                val nwInfo = connectivityManager.activeNetworkInfo
                nwInfo != null && nwInfo.type == ConnectivityManager.TYPE_WIFI
            }
        }

    override fun getActiveNetwork(): NetworkInfo? {
            var network: NetworkInfo? = null

            // with several networks available, the cellular one is preferred
            try {
                if (Build.VERSION.SDK_INT >= 23) {
                    // With more than one network the loop keeps the last TYPE_MOBILE entry, not
                    // the active one; if none is mobile the result stays null even though an
                    // active network exists. With zero or one network the active network's info is
                    // used.
                    if (connectivityManager.allNetworks.size > 1) {
                        for (nw in connectivityManager.allNetworks) {
                            val nwInfo = connectivityManager.getNetworkInfo(nw)
                            if (nwInfo != null && nwInfo.type == ConnectivityManager.TYPE_MOBILE) {
                                network = nwInfo
                            }
                        }
                    } else {
                        network = connectivityManager.getNetworkInfo(connectivityManager.activeNetwork)
                    }
                } else {
                    // Below API 23 the same scan runs, but the single-network case reads
                    // activeNetworkInfo directly.
                    if (connectivityManager.allNetworks.size > 1) {
                        val networks = connectivityManager.allNetworks
                        for (nw in networks) {
                            val nwInfo = connectivityManager.getNetworkInfo(nw)
                            if (nwInfo != null && nwInfo.type == ConnectivityManager.TYPE_MOBILE) {
                                network = nwInfo
                            }
                        }
                    } else {
                        network = connectivityManager.activeNetworkInfo
                    }
                }
            } catch (e: Exception) {
            }
            // Any exception from the manager leaves null.
            return network
        }

    // Returns ConnectivityManager.TYPE_MOBILE for cellular, TYPE_ETHERNET for ethernet,
    // TYPE_WIFI for wi-fi and any other transport, or -1 when there is no active network
    private fun networkConnectionStatus(): Int {
        if (Build.VERSION.SDK_INT >= 23) {
            val network = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (network != null) {
                return when {
                    // Cellular is checked before wi-fi and ethernet, so a network reporting
                    // several of these transports maps to TYPE_MOBILE.
                    network.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityManager.TYPE_MOBILE
                    network.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityManager.TYPE_WIFI
                    network.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityManager.TYPE_ETHERNET
                    else -> ConnectivityManager.TYPE_WIFI
                }
            }
        } else {
            val network = connectivityManager.activeNetworkInfo
            if (network != null) {
                return when (network.type) {
                    ConnectivityManager.TYPE_MOBILE -> ConnectivityManager.TYPE_MOBILE
                    ConnectivityManager.TYPE_ETHERNET -> ConnectivityManager.TYPE_ETHERNET
                    else -> ConnectivityManager.TYPE_WIFI
                }
            }
        }
        return -1
    }

    /**
     * The values getConnectionType returns.
     */
    companion object {
        const val CONNECTION_TYPE_CELLULAR = "cell"
        const val CONNECTION_TYPE_WIFI = "wi-fi"
    }
}
