/*
 * Lets callers write ICellInfoUpdateRequest(telephonyManager) like a constructor; the companion
 * invoke operator returns a CellInfoUpdateRequest implementation.
 */
package com.calvevik.android.model.state

import android.telephony.TelephonyManager

import com.calvevik.android.model.state.impl.CellInfoUpdateRequest

interface ICellInfoUpdateRequest {
    companion object {
        operator fun invoke(telephonyManager: TelephonyManager): ICellInfoUpdateRequest {
            return CellInfoUpdateRequest(telephonyManager)
        }
    }
}
