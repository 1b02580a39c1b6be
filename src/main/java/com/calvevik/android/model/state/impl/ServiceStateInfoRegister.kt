/*
 * Constructing it registers AppServiceStateInfoListener with the given TelephonyManager, but only
 * on API level S or higher.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.TelephonyManager

import java.util.concurrent.Executors

class ServiceStateInfoRegister(telephonyManager: TelephonyManager) : IServiceStateInfoRegister {

    init {
        // Each instance starts its own single-thread executor, which delivers the callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.registerTelephonyCallback(
                Executors.newSingleThreadExecutor(),
                AppServiceStateInfoListener
            )
        }
    }
}
