/*
 * Creating an instance asks the TelephonyManager for a fresh cell scan and delivers the result to
 * CellInfoUpdateListener on a single-thread executor shared by all instances.
 */
package com.calvevik.android.model.state.impl

import android.annotation.SuppressLint
import android.os.Build
import android.telephony.TelephonyManager

import com.calvevik.android.model.state.ICellInfoUpdateRequest

import java.util.concurrent.Executors

@SuppressLint("MissingPermission")
class CellInfoUpdateRequest(telephonyManager: TelephonyManager) : ICellInfoUpdateRequest {

    init {
        // requestCellInfoUpdate exists only from API 29 (Q); on older devices construction does
        // nothing and the listener keeps its previous cells.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            telephonyManager.requestCellInfoUpdate(
                callbackExecutor,
                CellInfoUpdateListener
            )
        }
    }

    private companion object {
        private val callbackExecutor = Executors.newSingleThreadExecutor()
    }
}
