/*
 * Converts platform CellInfo objects into CellularNetworkInfo records, either for every cell in a
 * list or for the current serving cell. getInfo and getStrengthInfo pass three builders to
 * currentCellStatus.currentCellInfo and let it pick the cell: one for an NR cell, one for other
 * technologies, and one that works from a registered cell, an optional CellInfoNr and an NR signal
 * strength. getInfo returns identity-based records stamped with the carrierAggregation flag.
 * getStrengthInfo returns records built from the current signal strength readings.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthWcdma

import com.calvevik.android.extensions.toCellularNetworkInfo
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.model.state.ICellNetworkInfo

class CellNetworkInfo(private val currentCellStatus: ICurrentCellStatus) : ICellNetworkInfo {

    /**
     * Maps one CellInfo to a record by its concrete subclass (WCDMA, CDMA, GSM, LTE or NR),
     * passing the device SDK level to each conversion; any other subclass yields null.
     */
    private fun captureFullCellInfo(
        cellInfo: CellInfo
    ): CellularNetworkInfo? {
        return if (cellInfo is CellInfoWcdma) {
            cellInfo.toCellularNetworkInfo(androidSdkVersion = Build.VERSION.SDK_INT)
        } else if (cellInfo is CellInfoCdma) {
            cellInfo.toCellularNetworkInfo(androidSdkVersion = Build.VERSION.SDK_INT)
        } else if (cellInfo is CellInfoGsm) {
            cellInfo.toCellularNetworkInfo(androidSdkVersion = Build.VERSION.SDK_INT)
        } else if (cellInfo is CellInfoLte) {
            cellInfo.toCellularNetworkInfo(
                androidSdkVersion = Build.VERSION.SDK_INT
            )
        } else if (cellInfo is CellInfoNr) {
            cellInfo.toCellularNetworkInfo(androidSdkVersion = Build.VERSION.SDK_INT)
        } else {
            null
        }
    }

    /**
     * Prefers converting the full CellInfoNr. When cellInfoNr is null, or its conversion returns
     * null, the record is built from the NR strength plus registeredCell instead, so the result is
     * null only if both attempts give null.
     */
    private fun cellularNetworkInfo(
        registeredCell: CellInfo?,
        cellInfoNr: CellInfoNr?,
        strength: CellSignalStrengthNr,
        androidSdkVersion: Int
    ): CellularNetworkInfo? {
        var cellularNetworkInfo: CellularNetworkInfo? = null
        if (cellInfoNr != null) {
            cellularNetworkInfo = cellInfoNr.toCellularNetworkInfo(
                androidSdkVersion
            )
        }
        // fall back to the NR signal strength of the registered cell
        if (cellularNetworkInfo == null) {
            cellularNetworkInfo =
                strength.toCellularNetworkInfo(
                    registeredCell,
                    androidSdkVersion
                )
        }
        return cellularNetworkInfo
    }

    /**
     * Same mapping as captureFullCellInfo but without NR, so an NR cell reaching this method
     * yields null; it serves the non-NR branch of getInfo.
     */
    private fun onCellInfo(
        cellInfo: CellInfo
    ): CellularNetworkInfo? {
        return if (cellInfo is CellInfoWcdma) {
            cellInfo.toCellularNetworkInfo(androidSdkVersion = Build.VERSION.SDK_INT)
        } else if (cellInfo is CellInfoCdma) {
            cellInfo.toCellularNetworkInfo(androidSdkVersion = Build.VERSION.SDK_INT)
        } else if (cellInfo is CellInfoGsm) {
            cellInfo.toCellularNetworkInfo(androidSdkVersion = Build.VERSION.SDK_INT)
        } else if (cellInfo is CellInfoLte) {
            cellInfo.toCellularNetworkInfo(
                androidSdkVersion = Build.VERSION.SDK_INT
            )
        } else {
            null
        }
    }

    /**
     * The CellInfo only picks the technology. The values come from currentCellStatus's current
     * strength for that class, with LTE using its own accessor, and a null reading gives null.
     */
    private fun onCellStrengthInfo(cellInfo: CellInfo): CellularNetworkInfo? {
        return if (cellInfo is CellInfoGsm) {
            currentCellStatus.currentCellStrengthInfo(CellSignalStrengthGsm::class.java)?.run {
                toCellularNetworkInfo()
            }
        } else if (cellInfo is CellInfoCdma) {
            currentCellStatus.currentCellStrengthInfo(CellSignalStrengthCdma::class.java)?.run {
                toCellularNetworkInfo()
            }
        } else if (cellInfo is CellInfoWcdma) {
            currentCellStatus.currentCellStrengthInfo(CellSignalStrengthWcdma::class.java)?.run {
                toCellularNetworkInfo()
            }
        } else if (cellInfo is CellInfoLte) {
            currentCellStatus.currentLteCellStrengthInfo()?.run {
                toCellularNetworkInfo()
            }
        } else {
            null
        }
    }

    /**
     * Unsupported cell types are dropped, so the result can be shorter than cells and is empty for
     * an empty input; the input order is kept.
     */
    override fun getAllCellsInfo(cells: List<CellInfo>): List<CellularNetworkInfo> {
        val allInfos = mutableListOf<CellularNetworkInfo>()
        cells.forEach {
            captureFullCellInfo(it)?.run {
                allInfos.add(this)
            }
        }
        return allInfos
    }

    @SuppressLint("MissingPermission")
    override fun getInfo(
        nrConnected: Boolean,
        carrierAggregation: Boolean,
        androidSdkVersion: Int
    ): CellularNetworkInfo? {
        // The NR builder converts the receiver cell directly. The carrierAggregation flag is
        // applied with copy only when a record was produced, so a null result stays null.
        return currentCellStatus.currentCellInfo(
            nrConnected = nrConnected,
            nrConnectedWith = {
                toCellularNetworkInfo(
                    androidSdkVersion
                )
            },
            noNrConnectedWith = {
                onCellInfo(this)
            },
            nrNotBasedOnCellInfo = { registeredCell, cellInfoNr, strength ->
                cellularNetworkInfo(
                    registeredCell = registeredCell,
                    cellInfoNr = cellInfoNr,
                    strength = strength,
                    androidSdkVersion = androidSdkVersion
                )
            })?.copy(carrierAggregation = carrierAggregation)
    }

    /**
     * In the NR branch the receiver cell is ignored and the current CellSignalStrengthNr is read
     * instead; the fallback converts the supplied strength without the registered cell.
     */
    override fun getStrengthInfo(nrConnected: Boolean): CellularNetworkInfo? {
        return currentCellStatus.currentCellInfo(
            nrConnected = nrConnected,
            nrConnectedWith = {
                currentCellStatus.currentCellStrengthInfo(CellSignalStrengthNr::class.java)
                    ?.run {
                        toCellularNetworkInfo()
                    }
            },
            noNrConnectedWith = {
                onCellStrengthInfo(
                    this
                )
            },
            nrNotBasedOnCellInfo = { _, _, strength ->
                strength.toCellularNetworkInfo()
            }
        )
    }

}
