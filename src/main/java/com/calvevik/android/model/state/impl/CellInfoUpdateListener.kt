/*
 * Singleton callback that keeps the cell list delivered by requestCellInfoUpdate; cells stays null
 * until the first result arrives.
 */
package com.calvevik.android.model.state.impl

import android.telephony.CellInfo
import android.telephony.TelephonyManager

object CellInfoUpdateListener : TelephonyManager.CellInfoCallback(), IUpdatedCellInfoState {

    override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
        // toList stores a separate copy of the list handed in by the platform.
        cells = cellInfo.toList()
    }

    override var cells: List<CellInfo>? = null
}
