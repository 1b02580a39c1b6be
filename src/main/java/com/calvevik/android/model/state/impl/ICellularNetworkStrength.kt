package com.calvevik.android.model.state.impl

/**
 * Signal strength for mobile cellular networks such as LTE or 5G.
 */
interface ICellularNetworkStrength {

    /**
     * Returns the signal strength,
     *  if available or [null] otherwise.
     */
    fun getStrength(nrConnected: Boolean): Int?

    companion object {
        // Returns the default implementation, which reads strengths from the given cell status
        // source.
        fun newInstance(currentCellStatus: ICurrentCellStatus): ICellularNetworkStrength =
            CellularNetworkStrength(currentCellStatus)
    }
}
