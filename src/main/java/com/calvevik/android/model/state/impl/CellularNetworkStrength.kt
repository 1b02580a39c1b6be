/*
 * Reports the current cell's signal strength in dBm by passing three extractor lambdas to
 * ICurrentCellStatus.currentCellInfo and returning its result, which is null when that lookup
 * finds nothing.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma

class CellularNetworkStrength(private val currentCellStatus: ICurrentCellStatus) :
    ICellularNetworkStrength {

    @SuppressLint("MissingPermission")
    override fun getStrength(nrConnected: Boolean): Int? {
        return currentCellStatus.currentCellInfo(
            nrConnected,
            nrConnectedWith = { cellSignalStrength.dbm },
            noNrConnectedWith = {
                when (this) {
                    is CellInfoWcdma -> this.cellSignalStrength.dbm
                    is CellInfoCdma -> this.cellSignalStrength.dbm
                    is CellInfoGsm -> this.cellSignalStrength.dbm
                    is CellInfoLte -> this.cellSignalStrength.dbm
                    else -> null
                }
            },
            nrNotBasedOnCellInfo = { _, _, signalStrength -> signalStrength.dbm }
        )

    }
}
