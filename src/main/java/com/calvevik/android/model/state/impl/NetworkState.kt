/*
 * Collects Android network, Wi-Fi, DHCP and telephony readings and packs them into the Network,
 * Wifi, Dhcp and Telephony models. Most getters either read the WifiManager obtained at
 * construction or delegate to the injected connectivity and telephony helpers, and the class keeps
 * no state besides that manager, so every call reads fresh values. The suspend fetch methods take
 * an optional nrConnected flag; when it is null they ask telephonyStatus.isNrConnected, and when
 * NR is connected they report "5g", NETWORK_TYPE_NR and an NR subtype name instead of the active
 * network's own values. The getTelephonyInformation overloads wrap that suspend path in
 * runBlocking for synchronous callers.
 */
package com.calvevik.android.model.state.impl

import android.content.Context
import android.net.wifi.WifiManager
import android.provider.Settings
import android.telephony.TelephonyManager
import com.calvevik.android.extensions.isPrimary
import com.calvevik.android.extensions.toIpString
import com.calvevik.android.model.metric.environment.Dhcp
import com.calvevik.android.model.metric.environment.Network
import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.metric.environment.Wifi
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.model.state.ICellNetworkInfo
import com.calvevik.android.model.state.IConnectivityStatus
import com.calvevik.android.model.state.IInternalNetworkState
import com.calvevik.android.model.state.ITelephonyStatus
import com.calvevik.android.network.TelephonyDisplayNetworkType
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * Implements IInternalNetworkState mostly by delegation: the context supplies system services and
 * settings, while the helper objects answer connectivity, SIM, cell info, signal strength and
 * tower questions.
 */
class NetworkState(
    private val context: Context,
    private val connectivityStatus: IConnectivityStatus,
    private val telephonyStatus: ITelephonyStatus,
    private val cellNetworkInfo: ICellNetworkInfo,
    private val cellularNetworkStrength: ICellularNetworkStrength,
    private val cellTowerIdentify: ICellTowerIdentifier,
    private val currentCellStatus: ICurrentCellStatus

) : IInternalNetworkState {

    /**
     * Set once in init; the ?. chains below also cover the nullable connectionInfo and dhcpInfo
     * values.
     */
    private var wifiManager: WifiManager? = null

    init {
        // Taken from the application context so the manager does not hold on to a caller's
        // Activity context.
        wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }

    @Suppress("DEPRECATION")
    override fun getIsWifiEnabled(): Boolean? = wifiManager?.isWifiEnabled

    override fun getConnectionType() = connectivityStatus.getConnectionType()

    override fun hasSimCard() = telephonyStatus.hasSimCard()

    override fun isConnected() = connectivityStatus.isConnected()

    override fun isConnectedWifi() = connectivityStatus.isConnectedWifi()

    override fun isConnectedEthernet() = connectivityStatus.isConnectedEthernet()

    override fun isConnectedMobile() = connectivityStatus.isConnectedMobile()

    /**
     * telephonyStatus is handed over so the connectivity helper can read the radio technology
     * itself.
     */
    override fun getCellularTechnology() = connectivityStatus.getCellularTechnology(telephonyStatus)

    @Suppress("DEPRECATION")
    override fun getIsAirplaneModeEnabled(): Boolean? {
        // A missing setting defaults to 0, and any nonzero value counts as enabled, so this never
        // actually returns null.
        return Settings.System.getInt(
            context.applicationContext.contentResolver,
            Settings.System.AIRPLANE_MODE_ON,
            0
        ) != 0
    }

    override fun getIsMobileDataEnabled(): Boolean? {
        // Without a SIM card the answer is false and the connectivity helper is not asked at all.
        if (hasSimCard()) {
            return connectivityStatus.getIsMobileDataEnabled()
        }
        return false
    }

    override fun getHiddenSsid(): Boolean? = wifiManager?.connectionInfo?.hiddenSSID

    override fun getIsRoaming(): Boolean? = connectivityStatus.getIsRoaming()

    /**
     * DhcpInfo keeps IPv4 values as Int; each DHCP getter formats its value with toIpString and
     * returns null when there is no DHCP info.
     */
    override fun getGateway(): String? = wifiManager?.dhcpInfo?.gateway?.toIpString()

    override fun getIpAddress(): String? = wifiManager?.dhcpInfo?.ipAddress?.toIpString()

    override fun getLeaseDuration(): Int? = wifiManager?.dhcpInfo?.leaseDuration

    override fun getDns1(): String? = wifiManager?.dhcpInfo?.dns1?.toIpString()

    @Suppress("DEPRECATION")
    override fun getNetMask(): String? = wifiManager?.dhcpInfo?.netmask?.toIpString()

    override fun getDns2(): String? = wifiManager?.dhcpInfo?.dns2?.toIpString()

    @Suppress("DEPRECATION")
    override fun getIsFailOver(): Boolean? = connectivityStatus.getActiveNetwork()?.isFailover

    override fun getServerAddress(): String? = wifiManager?.dhcpInfo?.serverAddress?.toIpString()

    @Suppress("DEPRECATION")
    override fun getIsAvailable(): Boolean? = connectivityStatus.getActiveNetwork()?.isAvailable

    @Suppress("DEPRECATION")
    override fun getIsConnected(): Boolean? = connectivityStatus.getActiveNetwork()?.isConnected

    @Suppress("DEPRECATION")
    override fun getIsConnectedOrConnecting(): Boolean? =
        connectivityStatus.getActiveNetwork()?.isConnectedOrConnecting

    override fun getNetworkId(): Int? = wifiManager?.connectionInfo?.networkId

    override fun getSsid(): String {
        val infos = wifiManager?.connectionInfo
        var ssid = infos?.ssid ?: ""
        // WifiManager wraps a readable SSID in double quotes, so "\"Home\"" becomes "Home"; a
        // missing connection yields "".
        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length - 1)
        }
        return ssid
    }

    @Suppress("DEPRECATION")
    override fun getSupplicantState() = wifiManager?.connectionInfo?.supplicantState?.let {
        // The supplicant enum name is lowercased with the default locale, e.g. COMPLETED becomes
        // "completed".
        it.name.toLowerCase(Locale.getDefault())
    }

    override fun getRssi() = wifiManager?.connectionInfo?.rssi

    override fun getWifiFrequency(): Int? = wifiManager?.connectionInfo?.frequency

    override fun getLinkSpeed(): Int? = wifiManager?.connectionInfo?.linkSpeed

    // 1 is ConnectivityManager.TYPE_WIFI
    @Suppress("DEPRECATION")
    override fun getType(): String =
        if (connectivityStatus.getActiveNetwork()?.type == 1) "mobile_wifi" else "mobile"

    @Suppress("DEPRECATION")
    override fun getSubType(): Int? = connectivityStatus.getActiveNetwork()?.subtype

    @Suppress("DEPRECATION")
    override fun getSubTypeName(): String? = connectivityStatus.getActiveNetwork()?.subtypeName

    @Suppress("DEPRECATION")
    override fun getNetworkState(): String? =
        connectivityStatus.getActiveNetwork()?.state?.name?.toLowerCase(Locale.getDefault())

    override fun getNetWorkConnectionType(): Int = connectivityStatus.getNetWorkConnectionType()

    /**
     * Only the codes 0 and 1 get a label; any other connection type code yields an empty string.
     */
    override fun getTypeName(): String = when (getNetWorkConnectionType()) {
        0 -> "mobile"
        1 -> "wi-fi"
        else -> ""
    }

    @Suppress("DEPRECATION")
    override fun getNetworkType(): String? = networkTypeHumanMap[connectivityStatus.getActiveNetwork()?.subtype]

    /**
     * These six private getters read telephonyStatus on every access and cache nothing.
     */
    private val simOperatorName
        get() = telephonyStatus.simOperatorName

    private val simCountryCode
        get() = telephonyStatus.simCountryCode

    private val simNetworkCode
        get() = telephonyStatus.simNetworkCode

    private val cellularOperatorName
        get() = telephonyStatus.cellularOperatorName

    private val cellularCountryCode
        get() = telephonyStatus.cellularCountryCode

    private val cellularNetworkCode
        get() = telephonyStatus.cellularNetworkCode

    /**
     * Returns the cellular technology, "5g" when NR is connected
     */
    override suspend fun fetchCellularTechnology(nrConnected: Boolean?): String {
        // An explicit flag wins; only a null flag triggers the suspend NR query.
        val connected = nrConnected ?: isNrConnected()
        // If 5G, it is obvious that we show 5G specific cellular technology
        // Else we check the value from Android
        return if (connected) "5g" else getCellularTechnology()
    }

    override suspend fun fetchNetworkDescription(nrConnected: Boolean?): NetworkDescription {
        // The flag is resolved once and passed down as non-null, so the two nested fetches do not
        // query NR state again.
        val connected = nrConnected ?: isNrConnected()
        return NetworkDescription(
            fetchCellularTechnology(connected),
            fetchSubTypeName(connected)
        )
    }

    /**
     * Unlike getNetworkInformation, the subtype fields go through the NR-aware fetchers, and
     * isNrNsa is filled by a separate query that runs on every call.
     */
    override suspend fun fetchNetworkInformation(nrConnected: Boolean): Network =
        Network(
            state = getNetworkState(),
            subtype = fetchSubType(nrConnected),
            subtypeName = fetchSubTypeName(nrConnected),
            type = getType(),
            isAvailable = getIsAvailable(),
            isConnected = getIsConnected(),
            isConnectedOrConnecting = getIsConnectedOrConnecting(),
            isFailover = getIsFailOver(),
            isRoaming = getIsRoaming(),
            isNrNsa = isNrNsaConnected()
        )

    @Suppress("DEPRECATION")
    override suspend fun fetchSubType(nrConnected: Boolean?): Int? {
        val connected = nrConnected ?: isNrConnected()
        // When NR is connected the reported subtype is NETWORK_TYPE_NR, whatever the active
        // network itself reports.
        return if (connected) TelephonyManager.NETWORK_TYPE_NR
        else connectivityStatus.getActiveNetwork()?.subtype
    }

    @Suppress("DEPRECATION")
    override suspend fun fetchSubTypeName(nrConnected: Boolean?): String {
        val connected = nrConnected ?: isNrConnected()
        return if (connected) {
            // Passes true and three lambdas; only the first can yield "NR", when isPrimary() holds
            // on its receiver, while the other two and a null result all give "NRNSA".
            currentCellStatus.currentCellInfo(
                true,
                { if (isPrimary()) "NR" else "NRNSA" },
                { "NRNSA" },
                { _, _, _ -> "NRNSA" }
            ) ?: "NRNSA"
        } else {
            // Without NR, uses the active network's subtype name, or "" when there is no active
            // network.
            connectivityStatus.getActiveNetwork()?.subtypeName ?: ""
        }
    }

    override suspend fun fetchTelephonyInformation(nrConnected: Boolean): Telephony {
        // The whole Telephony object is built by telephonyStatus here, unlike the blocking
        // getTelephonyInformation overloads, which assemble it in this class.
        return telephonyStatus.fetchTelephonyInformation(connectivityStatus, nrConnected)
    }

    override fun getCellularNetworkInfo(
        nrConnected: Boolean,
        carrierAggregation: Boolean
    ): CellularNetworkInfo? = cellNetworkInfo.getInfo(nrConnected, carrierAggregation)

    override fun getCellularNetworkStrength(nrConnected: Boolean): Int? =
        cellularNetworkStrength.getStrength(nrConnected)

    override suspend fun isNrConnected(): Boolean = telephonyStatus.isNrConnected()

    override suspend fun isNrNsaConnected(): Boolean = telephonyStatus.isNrNsaConnected()

    override fun getCellTowerIdentifier(nrConnected: Boolean): String? =
        cellTowerIdentify.getIdentifier(nrConnected)

    override fun getCellularStrengthInfo(nrConnected: Boolean): CellularNetworkInfo? =
        cellNetworkInfo.getStrengthInfo(nrConnected)

    /**
     * Synchronous variant: it uses the raw active-network subtype with no NR override and leaves
     * isNrNsa unset.
     */
    override fun getNetworkInformation() = Network(
        state = getNetworkState(),
        subtype = getSubType(),
        subtypeName = getSubTypeName(),
        type = getType(),
        isAvailable = getIsAvailable(),
        isConnected = getIsConnected(),
        isConnectedOrConnecting = getIsConnectedOrConnecting(),
        isFailover = getIsFailOver(),
        isRoaming = getIsRoaming()
    )

    override fun getWifiInformation() = Wifi(
        frequency = getWifiFrequency(),
        hiddenSsid = getHiddenSsid(),
        linkSpeed = getLinkSpeed(),
        networkId = getNetworkId(),
        rssi = getRssi(),
        ssid = getSsid(),
        supplicantState = getSupplicantState()
    )

    /**
     * Each field calls its own getter, so each value comes from a separate read of
     * wifiManager.dhcpInfo.
     */
    override fun getDhcpInformation() = Dhcp(
        dns1 = getDns1(),
        dns2 = getDns2(),
        gateway = getGateway(),
        ipAddress = getIpAddress(),
        leaseDuration = getLeaseDuration(),
        netmask = getNetMask(),
        serverAddress = getServerAddress()
    )

    @Throws(InterruptedException::class)
    override fun getTelephonyInformation(): Telephony {
        // Blocks the calling thread until the NR query finishes, then reuses the overload that
        // takes the flag.
        return runBlocking {
            getTelephonyInformation(telephonyStatus.isNrConnected())
        }
    }

    override fun getTelephonyInformation(nrConnected: Boolean): Telephony {
        // runBlocking is needed because fetchCellularTechnology is a suspend function; the flag is
        // non-null, so no NR query happens here.
        return runBlocking {
            val cellularTechnology = fetchCellularTechnology(nrConnected)

            // The carrier aggregation flag is read once and passed on to getCellularNetworkInfo.
            var carrierAggregation = telephonyStatus.carrierAggregation
            var bandwidth = telephonyStatus.bandwidth

            Telephony(
                connectionType = getConnectionType(),
                cellularTechnology = cellularTechnology,
                simCountryCode = simCountryCode,
                simNetworkCode = simNetworkCode,
                simOperatorName = simOperatorName,
                cellularCountryCode = cellularCountryCode,
                cellularNetworkCode = cellularNetworkCode,
                cellularOperatorName = cellularOperatorName,
                cellularNetworkInfo = getCellularNetworkInfo(nrConnected, carrierAggregation),
                bandwidth = bandwidth,
                cellularStrengthInfo = getCellularStrengthInfo(nrConnected),
                telephonyDisplayNetworkType = telephonyDisplayNetworkType()
            )
        }
    }

    private fun telephonyDisplayNetworkType(): TelephonyDisplayNetworkType? {
        // Checks mobile data directly on connectivityStatus, without the SIM check that
        // getIsMobileDataEnabled does; when data is off the display type is null.
        if (connectivityStatus.getIsMobileDataEnabled()) {
            return telephonyStatus.telephonyDisplayNetworkType
        }
        return null
    }

    companion object {
        /**
         * Maps TelephonyManager network type codes to the labels returned by getNetworkType; codes
         * not in the map give null.
         */
        val networkTypeHumanMap: Map<Int, String> = mapOf(
            TelephonyManager.NETWORK_TYPE_1xRTT to "1xRTT",
            TelephonyManager.NETWORK_TYPE_CDMA to "CDMA",
            TelephonyManager.NETWORK_TYPE_EDGE to "EDGE",
            TelephonyManager.NETWORK_TYPE_GPRS to "GPRS",
            TelephonyManager.NETWORK_TYPE_GSM to "GSM",
            TelephonyManager.NETWORK_TYPE_IDEN to "IDEN",
            TelephonyManager.NETWORK_TYPE_EHRPD to "EHRPD",
            TelephonyManager.NETWORK_TYPE_EVDO_0 to "EVDO-0",
            TelephonyManager.NETWORK_TYPE_EVDO_A to "EVDO-A",
            TelephonyManager.NETWORK_TYPE_EVDO_B to "EVDO-B",
            TelephonyManager.NETWORK_TYPE_HSDPA to "HSDPA",
            TelephonyManager.NETWORK_TYPE_HSPA to "HSPA",
            TelephonyManager.NETWORK_TYPE_HSPAP to "HSPAP",
            TelephonyManager.NETWORK_TYPE_HSUPA to "HSUPA",
            TelephonyManager.NETWORK_TYPE_IWLAN to "IWLAN",
            TelephonyManager.NETWORK_TYPE_TD_SCDMA to "TD-SCDMA",
            TelephonyManager.NETWORK_TYPE_UMTS to "UMTS",
            TelephonyManager.NETWORK_TYPE_LTE to "LTE",
            TelephonyManager.NETWORK_TYPE_NR to "NR",
            TelephonyManager.NETWORK_TYPE_UNKNOWN to "UNKNOWN"
        )
    }
}
