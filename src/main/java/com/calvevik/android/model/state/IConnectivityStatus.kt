package com.calvevik.android.model.state

import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.calvevik.android.model.state.impl.ConnectivityStatus

/**
 * Provides information about the connectivity status.
 */
interface IConnectivityStatus {

    /**
     * NR_SUBTYPE 20 equals TelephonyManager.NETWORK_TYPE_NR. NR_SUBTYPE_NAME and
     * NR_NSA_SUBTYPE_NAME are exact subtype-name strings, so their case and spelling matter
     * wherever they are compared. The NETWORK_CLASS values are lowercase; "simless" covers a phone
     * with its data SIM removed, which is why getCellularTechnology takes an ITelephonyStatus.
     */
    companion object {
        /**
         * Indicates the cellular technology capable of 5G network.
         */
        const val NR_SUBTYPE_NAME = "NR"

        /**
         * Indicates the cellular technology capable of 5G NSA network.
         */
        const val NR_NSA_SUBTYPE_NAME = "NRNSA"

        /**
         * Indicates cellular technology capable of 5G network.
         */
        const val NR_SUBTYPE = 20

        /**
         * Indicates that mobile data is in 2G (2.5G).
         */
        const val NETWORK_CLASS_2G = "2g"

        /**
         * Indicates that mobile data is in 3G.
         */
        const val NETWORK_CLASS_3G = "3g"

        /**
         * Indicates that mobile data is in 4G.
         */
        const val NETWORK_CLASS_4G = "4g"

        /**
         * Indicates that mobile data is in 5G.
         */
        const val NETWORK_CLASS_5G = "5g"

        /**
         * Indicates that mobile data is in a NETWORK_CLASS_SIMLESS state.
         * */
        const val NETWORK_CLASS_SIMLESS = "simless"

        /**
         * Each call builds a new ConnectivityStatus around the given ConnectivityManager, so
         * instances share no state beyond that manager.
         */
        fun newInstance(connectivityManager: ConnectivityManager): IConnectivityStatus {
            return ConnectivityStatus(connectivityManager)
        }
    }

    /**
     * Indicates if the device is connected to a MOBILE network.
     * @return <b>True</b> if so, <b>False</b>otherwise.
     */
    fun isConnectedMobile(): Boolean


    /**
     * Indicates if the device is connected to an internet network.
     * @return <b>True</b> if so, <b>False</b> otherwise.
     */
    fun isConnected(): Boolean


    /**
     * Indicates if the device is connected to an ethernet network.
     * @return <b>True</b> if so, <b>False</b> otherwise.
     */
    fun isConnectedEthernet(): Boolean


    /**
     * Indicates if the device is connected to a wifi network.
     * @return <b>True</b> if so, <b>False</b>  otherwise.
     */
    fun isConnectedWifi(): Boolean


    /**
     * Indicates the connection type.
     * @return  The name of the connection type for this network, or <b>'unknown'</b>.
     */
    fun getConnectionType(): String?


    /**
     * Returns details about the currently active default data network.
     * @return A {@code NetworkInfo} object for the current default network or <b>null</b> if no
     *         network default network is currently active.
     */
    fun getActiveNetwork(): NetworkInfo?

    /**
     * Indicate if Roaming mode is enabled,
     * @return <b>True</b> if so, <b>False</b> otherwise or <b>null</b>
     */
    fun getIsRoaming(): Boolean?

    /**
     * Indicates if the Mobile data is enabled.
     * @return <b>True</b> if so, <b>False</b> otherwise.
     */
    fun getIsMobileDataEnabled(): Boolean


    /**
     * Indicates the type of current network connectivity that is either UNKNOWN(-1) ,
     * WIFI(1), MOBILE(2).
     * @return {@value ConnectivityManager#TYPE_WIFI} int or {@value  ConnectivityManager#TYPE_MOBILE} int
     * or {@value  ConnectivityManager#TYPE_UNKNOWN (-1)}
     */
    fun getNetWorkConnectionType(): Int

    /**
     * Indicates  the network class name.
     * @param telephonyStatus [ITelephonyStatus] Needed for #SIMLESS-phones.(when Data SIM is removed from phone)
     */
    fun getCellularTechnology(telephonyStatus: ITelephonyStatus): String
}
