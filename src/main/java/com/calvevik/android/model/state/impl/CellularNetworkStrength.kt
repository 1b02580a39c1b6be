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
        // Returns the dBm of the cell chosen by currentCellInfo, or null when no cell is chosen or
        // the cell is not WCDMA, CDMA, GSM or LTE.
        return currentCellStatus.currentCellInfo(
            nrConnected,
            onNrCell = { it.cellSignalStrength.dbm },
            onCell = {
                when (it) {
                    is CellInfoWcdma -> it.cellSignalStrength.dbm
                    is CellInfoCdma -> it.cellSignalStrength.dbm
                    is CellInfoGsm -> it.cellSignalStrength.dbm
                    is CellInfoLte -> it.cellSignalStrength.dbm
                    else -> null
                }
            },
            onLteNrCell = { _, _, signalStrength -> signalStrength.dbm }
        )

    }
}
