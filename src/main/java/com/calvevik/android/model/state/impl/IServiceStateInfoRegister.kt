/*
 * Gives callers an IServiceStateInfoRegister through a factory that creates a
 * ServiceStateInfoRegister for the given TelephonyManager.
 */
package com.calvevik.android.model.state.impl

import android.telephony.TelephonyManager

internal interface IServiceStateInfoRegister {

    companion object {
        fun instance(telephonyManager: TelephonyManager): IServiceStateInfoRegister =
            ServiceStateInfoRegister(telephonyManager = telephonyManager)
    }
}
