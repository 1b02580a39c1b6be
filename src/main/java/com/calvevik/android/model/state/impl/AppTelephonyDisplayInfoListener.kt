/*
 * Singleton TelephonyCallback that turns each TelephonyDisplayInfo update into a
 * TelephonyDisplayNetworkType made of two readable strings, replacing the previous value; the
 * value is null until the first update.
 */
package com.calvevik.android.model.state.impl

import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo

import com.calvevik.android.network.humanReadableNetworkStatus
import com.calvevik.android.network.humanReadableOverrideNetworkStatus
import com.calvevik.android.network.TelephonyDisplayNetworkType

object AppTelephonyDisplayInfoListener : TelephonyCallback(), TelephonyCallback.DisplayInfoListener,
    ITelephonyDisplayInfoState {

    override var telephonyDisplayNetworkType: TelephonyDisplayNetworkType? = null

    override fun onDisplayInfoChanged(telephonyDisplayInfo: TelephonyDisplayInfo) {
        // The base network type and the override network type are converted and stored together,
        // so each update overwrites both at once.
        telephonyDisplayNetworkType = TelephonyDisplayNetworkType(
            humanReadableNetworkStatus(telephonyDisplayInfo.networkType),
            humanReadableOverrideNetworkStatus(telephonyDisplayInfo.overrideNetworkType)
        )
    }
}
