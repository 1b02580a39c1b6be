/*
 * Exposes the latest list of CellInfo through one shared instance, which is picked lazily on first
 * access. From Q on, CellInfoUpdateListener provides it. On earlier versions, the list is a fixed
 * null.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.CellInfo

internal interface IUpdatedCellInfoState {

    val cells: List<CellInfo>?

    companion object {

        val instance: IUpdatedCellInfoState by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CellInfoUpdateListener
            } else {
                object : IUpdatedCellInfoState {
                    override val cells: List<CellInfo>? = null
                }
            }
        }
    }
}
