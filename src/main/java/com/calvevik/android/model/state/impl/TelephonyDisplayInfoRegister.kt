/*
 * Constructing it registers AppTelephonyDisplayInfoListener with the given TelephonyManager, but
 * only on API level S or higher.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.TelephonyManager

import java.util.concurrent.Executors

class TelephonyDisplayInfoRegister(telephonyManager: TelephonyManager) : ITelephonyDisplayInfoRegister {

    init {
        // Each instance starts its own single-thread executor, which delivers the callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            telephonyManager.registerTelephonyCallback(
                Executors.newSingleThreadExecutor(),
                AppTelephonyDisplayInfoListener
            )
        }
    }
}
