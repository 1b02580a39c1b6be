/*
 * Declares the contract for reading telephony state. It offers suspend queries that build a
 * combined Telephony snapshot or check for an NR connection, plus read-only views of service
 * state, network and SIM codes, operator names, the display network type and the last cell list.
 * It also exposes mutable cached fields for network type, bandwidth and carrier aggregation.
 * newInstance builds the TelephonyStatus implementation from a TelephonyManager, a cell info
 * reader and a permission provider.
 */
package com.calvevik.android.model.state

import android.os.Build
import android.telephony.CellInfo
import android.telephony.ServiceState
import android.telephony.TelephonyManager

import com.calvevik.android.model.metric.environment.Telephony
import com.calvevik.android.model.state.impl.TelephonyStatus
import com.calvevik.android.network.TelephonyDisplayNetworkType

interface ITelephonyStatus {

    suspend fun fetchTelephonyInformation(
        connectivityStatus: IConnectivityStatus,
        nrConnected: Boolean
    ): Telephony

    /**
     * buildVersion defaults to the device SDK level, and a caller can pass another level to take a
     * different API path.
     */
    suspend fun isNrNsaConnected(buildVersion: Int = Build.VERSION.SDK_INT): Boolean
    suspend fun isNrConnected(buildVersion: Int = Build.VERSION.SDK_INT): Boolean
    fun hasSimCard(): Boolean

    val serviceState: ServiceState?

    val cellularNetworkCode: String?
    val cellularCountryCode: String?
    val cellularOperatorName: String?
    val simNetworkCode: String?

    val simCountryCode: String?

    val simOperatorName: String?

    val telephonyDisplayNetworkType: TelephonyDisplayNetworkType?

    val updatedCellInfo: List<CellInfo>?

    var cachedNetworkType: Int
    var bandwidth: String?
    var carrierAggregation: Boolean

    companion object {
        /**
         * Hands all three collaborators to TelephonyStatus.instance and returns whatever that call
         * supplies.
         */
        fun newInstance(
            telephonyManager: TelephonyManager,
            cellNetworkInfo: ICellNetworkInfo,
            permissionProvider: IPermissionProvider
        ): ITelephonyStatus =
            TelephonyStatus.instance(
                telephonyManager = telephonyManager,
                cellNetworkInfo = cellNetworkInfo,
                permissionProvider = permissionProvider
            )
    }

}
