package com.calvevik.android.model.state.impl

import android.telephony.CellInfo
import android.telephony.CellInfoNr
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.TelephonyManager
import com.calvevik.android.model.state.IPermissionProvider

/**
 * Cell device currently [CONNECTION_PRIMARY_SERVING][CellInfo.CONNECTION_PRIMARY_SERVING] is attached to
 */
interface ICurrentCellStatus {

    /**
     * Simplifies access to [CellInfo] only if the app has permissions.
     */
    fun <Return> currentCellInfo(
        nrConnected: Boolean,
        nrConnectedWith: CellInfoNr.() -> Return,
        noNrConnectedWith: CellInfo.() -> Return,
        nrNotBasedOnCellInfo: (CellInfo, CellInfoNr?, CellSignalStrengthNr) -> Return = { info, _, _ ->
            info.noNrConnectedWith()
        }
    ): Return?

    fun <T: CellSignalStrength> currentCellStrengthInfo(clazz: Class<T>): T?

    fun currentLteCellStrengthInfo(): CellSignalStrengthLte?

    companion object {
        /**
         * Construct a new [ICurrentCellStatus] instance.
         */
        fun newInstance(
            telephonyManager: TelephonyManager,
            permissionProvider: IPermissionProvider
        ): ICurrentCellStatus =
            CurrentCellStatus(
                telephonyManager = telephonyManager,
                permissionProvider =  permissionProvider
            )
    }
}
