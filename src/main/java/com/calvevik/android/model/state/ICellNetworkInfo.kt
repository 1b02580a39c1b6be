package com.calvevik.android.model.state

import android.os.Build
import android.telephony.CellInfo

import com.calvevik.android.model.state.impl.CellNetworkInfo
import com.calvevik.android.model.state.impl.ICurrentCellStatus

/**
 * getInfo's androidSdkVersion defaults to the running device's Build.VERSION.SDK_INT but can be
 * passed explicitly.
 */
interface ICellNetworkInfo {

    companion object {
        /**
         * Factory so callers hold only the interface; always returns a CellNetworkInfo.
         */
        fun newInstance(currentCellStatus: ICurrentCellStatus): ICellNetworkInfo {
            return CellNetworkInfo(currentCellStatus)
        }
    }

    /**
     * Returns information for the strongest signal cell
     */
    fun getInfo(nrConnected: Boolean, carrierAggregation: Boolean, androidSdkVersion: Int = Build.VERSION.SDK_INT): CellularNetworkInfo?

    /**
     * Returns information for the strongest signal cell, without a radio call (Hail mary)
     */
    fun getStrengthInfo(nrConnected: Boolean): CellularNetworkInfo?

    /**
     * Returns all cells from [cells] information
     */
    fun getAllCellsInfo(cells: List<CellInfo>): List<CellularNetworkInfo>
}
