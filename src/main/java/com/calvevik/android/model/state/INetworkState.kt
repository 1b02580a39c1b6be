package com.calvevik.android.model.state

import com.calvevik.android.model.metric.environment.Dhcp
import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.metric.environment.Wifi
import com.calvevik.android.model.state.impl.NetworkDescription

/**
 * Fetch information related to the state of the network
 */
interface INetworkState {

    /**
     * Non-suspend cellular lookups take a required nrConnected flag. The suspend fetch functions
     * take a nullable one that defaults to null, which is a different argument from false.
     * carrierAggregation defaults to false here. The result is nullable, so callers must handle
     * null.
     */
    fun getCellularNetworkInfo(nrConnected: Boolean,
                               carrierAggregation: Boolean = false): CellularNetworkInfo?

    fun getCellularTechnology(): String

    /**
     * Same shape as ICellNetworkInfo.getStrengthInfo, which is documented as working without a
     * radio call, unlike getInfo.
     */
    fun getCellularStrengthInfo(nrConnected: Boolean): CellularNetworkInfo?

    /**
     * Obtain the signal strength of the cellular network the device is connected to.
     */
    fun getCellularNetworkStrength(nrConnected: Boolean): Int?

    fun getNetWorkConnectionType(): Int


    /**
     * Obtain the name of the network the device is connected to.
     * @return A string naming the kind of network the device is connected to.
     */
    fun getTypeName(): String

    /**
     * Obtain the type of the network the device is connected to.
     */
    fun getType(): String?

    /**
     * Obtain the subtype of the network the device is connected to.
     * @return A int specifying the kind of network the device is connected to.
     */
    suspend fun fetchSubType(nrConnected: Boolean? = null): Int?

    /**
     * Obtain the subtype of the network the device is connected to.
     * @return A string describing the subtype of the network the device is connected
     */
    suspend fun fetchSubTypeName(nrConnected: Boolean? = null): String

    /**
     * Indicate if the network is connected.
     */
    fun getIsConnected(): Boolean?

    /**
     * Indicate if the network is connected or is in the process of
     * connecting.
     *
     * @return A boolean specifying if the network is connected or is in the process of
     * connecting.
     */
    fun getIsConnectedOrConnecting(): Boolean?

    /**
     * Indicate if the network is available to connect
     *
     * @return A boolean value specifying if the network is available to connect.
     */
    fun getIsAvailable(): Boolean?

    /**
     * Indicate if the connectivity to the network is a fail over from a
     * primary connection to this network.
     *
     * @return A boolean value specifying if the network is a fail over
     * from a primary
     * connection to this network.
     */
    fun getIsFailOver(): Boolean?

    /**
     * Indicate if network is roaming or statically connected.
     *
     * @return A boolean value specifying if the network is roaming or statically connected.
     */
    fun getIsRoaming(): Boolean?

    /**
     * Obtain network status
     *
     * @return A string naming the status of the network.
     */
    fun getNetworkState(): String?

    /**
     * Obtain the type of network the device is connected to.
     */
    fun getNetworkType(): String?

    /**
     * Indicate if airplane mode is enabled
     *
     * @return A boolean specifying if airplane mode is on or off
     */
    fun getIsAirplaneModeEnabled(): Boolean?

    /**
     * Obtain the connection type of the network the device is connected to.
     * @return A string describing the subtype of the network the device is connected
     */
    fun getConnectionType(): String?

    /**
     * Obtain the network id of the SSID of the network the device is
     * connected.
     *
     * @return A int value of the network id of the SSID of the network the
     * device is connected.
     */
    fun getNetworkId(): Int?

    /**
     * Obtain the hidden SSID of the network the device is connected. Is false if
     * ssid of the network is not hidden or null.
     *
     * @return A {@link Boolean} value specifying the hidden SSID of the
     * network the device is connected to.
     */
    fun getHiddenSsid(): Boolean?



    /**
     * Obtain the SSID of the network the device is connected.
     *
     * @return A String value of the SSID of the network the
     * device is connected.
     */
    fun getSsid(): String

    /**
     * Obtain the frequency of WiFi connection.
     *
     * @return int value specifying the frequency of WiFi connection.
     */
    fun getWifiFrequency(): Int?

    /**
     * Indicate if wifi is enabled
     *
     * @return A boolean specifying if wifi is on or off
     */
    fun getIsWifiEnabled(): Boolean?

    /**
     * Indicate if mobile data is enabled
     *
     * @return A boolean specifying if mobile data is on or off
     */
    fun getIsMobileDataEnabled(): Boolean?


    /**
     * Provides a snapshot of the current Wi-Fi connection
     * @return The info about Wifi Network
     */
    fun getWifiInformation(): Wifi

    /**
     * Provides a snapshot of the current network
     * @return The info about the Network
     */
    fun getNetworkInformation(): Network?

    suspend fun fetchNetworkDescription(nrConnected: Boolean? = null): NetworkDescription

    fun getLinkSpeed(): Int?

    /**
     * Obtain the name of the subtype of the network the device is connected to.
     */
    fun getSubTypeName(): String?

    /**
     * Obtain the subtype of the network the device is connected to.
     */
    fun getSubType(): Int?

    /**
     * Returns an estimate of the level of signal strength at which
     * the network is currently connected. This level can be modified
     * by calling WifiManager.calculateSignalLevel(int, int).
     *
     * @return Value returned from calling info.getRssi
     */
    fun getRssi(): Int?

    fun getSupplicantState(): String?

    /**
     * Retrieves non wifi connection parameters
     *
     * @return The network connection parameters
     */
    @Throws(InterruptedException::class)
    fun getTelephonyInformation(): Telephony?

    fun getTelephonyInformation(nrConnected: Boolean) : Telephony?

    fun getCellTowerIdentifier(nrConnected: Boolean): String?


    /**
     * Suspend like fetchSubType, fetchSubTypeName and fetchNetworkDescription, so it must be
     * called from a coroutine. The property telephonyInformation is declared to throw
     * InterruptedException, while getTelephonyInformation(nrConnected) carries no such
     * declaration.
     */
    suspend fun fetchCellularTechnology(nrConnected: Boolean? = null) : String

    /**
     * Indicates if the device is connected to a network
     */
    fun isConnected(): Boolean

    /**
     * Indicates if the device is connected to a wifi network
     */
    fun isConnectedWifi(): Boolean


    /**
     * Indicates if the device is connected to a mobile network
     */
    fun isConnectedMobile(): Boolean


    /**
     * Indicates if the the sim card is present on the device or not
     * In case of Emulators the sim card is not present
     */

    fun hasSimCard(): Boolean

    /**
     * Indicates if the the device is connected to ethernet or not
     */
    fun isConnectedEthernet(): Boolean


    /**
     * Provides current network configurations includes the configurations obtained from using DHCP.
     * @return The DHCP-related information to which the current network is set.
     */
    fun getDhcpInformation(): Dhcp?


    /**
     * Provides the network mask of the current network.
     */
    fun getNetMask(): String?



    /**
     * Provides the IP address of the DHCP server of the current network.
     */
    fun getServerAddress(): String?


    /**
     * Provides the address of the default gateways of the current network.
     */
    fun getGateway(): String?


    /**
     * Provides the IP address of the first domain name server of the current network.
     */
    fun getDns1(): String?

    /**
     * Provides the IP address of the second domain name server of the current network.
     */
    fun getDns2(): String?

    /**
     * Provides the IP address of the current network.
     */
    fun getIpAddress(): String?

    /**
     * Indicates how long in seconds the lease is valid and hence how long the device can use current IP address configurations.
     */
    fun getLeaseDuration(): Int?

}
