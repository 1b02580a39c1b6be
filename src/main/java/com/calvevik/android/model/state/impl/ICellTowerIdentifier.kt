package com.calvevik.android.model.state.impl

/**
 * An identifier of the cell on which the device registered.
 */
interface ICellTowerIdentifier {

    /**
     * Get a string-ified cell identifier.
     */
    fun getIdentifier(nrConnected: Boolean): String?

    companion object {
        // Returns the default implementation, which reads from the given cell status source.
        fun newInstance(currentCellStatus: ICurrentCellStatus): ICellTowerIdentifier =
            CellTowerIdentifier(currentCellStatus)
    }
}
