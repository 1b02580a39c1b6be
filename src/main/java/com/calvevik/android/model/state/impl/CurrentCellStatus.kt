/*
 * Finds the current serving cell through TelephonyManager and hands it to the caller's lambdas,
 * which decide what to extract. currentCellInfo needs location permission and a non-null cell
 * list. It then either passes the first registered cell to onCell or, for an NR connection on API
 * 29 and later, walks a fallback chain through currentNrCellStatus, nonPrimaryNrCell and
 * nsa5GCell. The two strength methods skip the cell list and read SignalStrength directly.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoNr
import android.telephony.CellSignalStrength
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.TelephonyManager

import com.calvevik.android.model.state.IPermissionProvider

import kotlin.math.abs

/**
 * buildVersion gates only the NR path in currentCellInfo; the strength methods read
 * Build.VERSION.SDK_INT themselves.
 */
class CurrentCellStatus(
    private val telephonyManager: TelephonyManager,
    private val permissionProvider: IPermissionProvider,
    private val buildVersion: Int = Build.VERSION.SDK_INT
) : ICurrentCellStatus {

    @SuppressLint("MissingPermission")
    override fun <Return> currentCellInfo(
        nrConnected: Boolean,
        onNrCell: (CellInfoNr) -> Return,
        onCell: (CellInfo) -> Return,
        onLteNrCell: (CellInfo, CellInfoNr?, CellSignalStrengthNr) -> Return
    ): Return? {

        if (!permissionProvider.isLocationPermissionGranted) return null

        val currentAllCellInfo = telephonyManager.allCellInfo ?: return null

        // Takes the first registered cell in list order, or null when none is registered.
        val currentRegisteredCellInfo = currentAllCellInfo.find { it.isRegistered }

        return if (nrConnected && buildVersion >= Build.VERSION_CODES.Q) {
            currentNrCellStatus(
                currentAllCellInfo,
                onNrCell,
                currentRegisteredCellInfo,
                onLteNrCell,
                onCell
            )
        } else {
            if (currentRegisteredCellInfo != null) onCell(currentRegisteredCellInfo) else null
        }

    }

    private fun <Return> currentNrCellStatus(
        currentAllCellInfo: List<CellInfo>,
        onNrCell: (CellInfoNr) -> Return,
        currentRegisteredCellInfo: CellInfo?,
        onLteNrCell: (CellInfo, CellInfoNr?, CellSignalStrengthNr) -> Return,
        onCell: (CellInfo) -> Return
    ): Return? {
        val nrCells = currentAllCellInfo
            .filterIsInstance<CellInfoNr>()
        val nrCell = nrCells
            .find { it.isPrimary() }
        // If there is no primary NR cell, or onNrCell returns null for it, the search continues in
        // nonPrimaryNrCell.
        return nrCell?.let(onNrCell) ?: nonPrimaryNrCell(
            currentRegisteredCellInfo,
            nrCells,
            onNrCell,
            onLteNrCell,
            onCell
        )
    }

    // strongest cell is the one with the smallest absolute SS-RSRP
    private fun maxRSRPNrCell(cellInfoList: List<CellInfoNr>): CellInfoNr? =
        if (cellInfoList.isNotEmpty()) {
            // For SS-RSRP values of -85 and -100 dBm, 85 > 100 is false, so the -85 cell is kept;
            // equal values keep the earlier cell.
            cellInfoList
                .reduce { cellInfo1, cellInfo2 ->
                    if (abs((cellInfo1.cellSignalStrength as CellSignalStrengthNr).ssRsrp) >
                        abs((cellInfo2.cellSignalStrength as CellSignalStrengthNr).ssRsrp)
                    ) cellInfo2 else cellInfo1
                }
        } else {
            null
        }

    private fun <Return> nonPrimaryNrCell(
        currentRegisteredCellInfo: CellInfo?,
        nrCells: List<CellInfoNr>,
        onNrCell: (CellInfoNr) -> Return, onLteNrCell:
            (CellInfo, CellInfoNr?, CellSignalStrengthNr) -> Return,
        onCell: (CellInfo) -> Return
    ): Return? {
        val bestNrSignal = maxRSRPNrCell(nrCells)

        // With a registered cell the order is onLteNrCell with a directly read NR strength, then
        // onNrCell on the best NR cell, then onCell on the registered cell, each tried only when
        // the previous step gives null. Without a registered cell only the best NR cell is tried,
        // giving null when there are no NR cells.
        return currentRegisteredCellInfo?.let {
            nsa5GCell(currentRegisteredCellInfo, onLteNrCell, bestNrSignal)
                ?: (bestNrSignal?.let(onNrCell) ?: onCell(currentRegisteredCellInfo))
        } ?: bestNrSignal?.let(onNrCell)
    }

    private fun readNRSignalStrengthDirectly(): CellSignalStrengthNr? {
        // Null when SignalStrength is unavailable or holds no NR entries; otherwise the entry with
        // the smallest absolute SS-RSRP, so -90 wins over -110.
        val signalStrength = telephonyManager.signalStrength
        return signalStrength?.getCellSignalStrengths(CellSignalStrengthNr::class.java)
            ?.filterNotNull()
            ?.minByOrNull { abs(it.ssRsrp) }
    }

    private fun <Return> nsa5GCell(
        cellInfo: CellInfo,
        onLteNrCell: (CellInfo, CellInfoNr?, CellSignalStrengthNr) -> Return,
        bestNrSignal: CellInfoNr?
    ): Return? {
        // bestNrSignal may be null, and the NR strength passed along comes from SignalStrength
        // rather than from that cell.
        return readNRSignalStrengthDirectly()?.let {
            onLteNrCell(cellInfo, bestNrSignal, it)
        }
    }

    override fun <T> currentCellStrengthInfo(clazz: Class<T>): T?
            where T : CellSignalStrength {
        if (!permissionProvider.isLocationPermissionGranted) return null
        // Among entries of the requested class the highest level wins, the first one on ties;
        // below API 29 or without a SignalStrength the result is null.
        return if (Build.VERSION.SDK_INT >= 29) {
            telephonyManager.signalStrength?.let {
                it.getCellSignalStrengths(clazz)
                    .filterNotNull()
                    .maxByOrNull { cellSignalStrength -> cellSignalStrength.level }
            }
        } else null
    }

    override fun currentLteCellStrengthInfo(): CellSignalStrengthLte? {
        if (!permissionProvider.isLocationPermissionGranted) return null
        return if (Build.VERSION.SDK_INT >= 29) {
            telephonyManager.signalStrength?.let {
                // Compares raw RSRP, a negative dBm value, so -80 wins over -95.
                it.getCellSignalStrengths(CellSignalStrengthLte::class.java)
                    .filterNotNull()
                    .maxByOrNull { cellSignalStrength -> cellSignalStrength.rsrp }
            }
        } else null
    }

    /**
     * Whether this NR cell is the primary serving cell.
     */
    fun CellInfoNr.isPrimary(): Boolean =
        cellConnectionStatus == CellInfo.CONNECTION_PRIMARY_SERVING
}
