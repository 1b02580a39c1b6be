/*
 * Gives callers an ITelephonyDisplayInfoRegister through a factory that creates a
 * TelephonyDisplayInfoRegister for the given TelephonyManager.
 */
package com.calvevik.android.model.state.impl

import android.telephony.TelephonyManager

internal interface ITelephonyDisplayInfoRegister {

    companion object {
        fun instance(telephonyManager: TelephonyManager): ITelephonyDisplayInfoRegister =
            TelephonyDisplayInfoRegister(telephonyManager = telephonyManager)
    }
}
