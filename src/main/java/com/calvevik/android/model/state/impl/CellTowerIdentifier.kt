/*
 * Builds a text identifier for the current serving cell through currentCellStatus.currentCellInfo.
 * It joins an area code to a cell id with a hyphen, or uses the base station id for CDMA.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.telephony.CellIdentityNr
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma

class CellTowerIdentifier(private val currentCellStatus: ICurrentCellStatus) :
    ICellTowerIdentifier {

    @SuppressLint("MissingPermission")
    override fun getIdentifier(nrConnected: Boolean): String? {
        return currentCellStatus.currentCellInfo(
            nrConnected = nrConnected,
            nrConnectedWith = {
                val cellIdentity = (this.cellIdentity as CellIdentityNr)
                "${cellIdentity.tac}-${cellIdentity.nci}" },
            noNrConnectedWith = {
                if (this is CellInfoWcdma) {
                    "${this.cellIdentity.lac}-${this.cellIdentity.cid}"
                } else if (this is CellInfoCdma) {
                    // CDMA has no area and cell pair here, so only the base station id is used,
                    // for example "42".
                    this.cellIdentity.basestationId.toString()
                } else if (this is CellInfoGsm) {
                    "${this.cellIdentity.lac}-${this.cellIdentity.cid}"
                } else if (this is CellInfoLte) {
                    "${this.cellIdentity.tac}-${this.cellIdentity.ci}"
                } else {
                    // Other cell types have no identifier in this scheme and return null.
                    null
                }
            }
        )
    }
}
