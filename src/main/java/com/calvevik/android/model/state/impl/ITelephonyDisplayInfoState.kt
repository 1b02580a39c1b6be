/*
 * Exposes the current TelephonyDisplayNetworkType through one shared instance, which is picked
 * lazily on first access. From S on, AppTelephonyDisplayInfoListener supplies it. Below S, the
 * fallback object's value is a fixed null, so callers there never get a network type.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import com.calvevik.android.network.TelephonyDisplayNetworkType

internal interface ITelephonyDisplayInfoState {

    val telephonyDisplayNetworkType: TelephonyDisplayNetworkType?

    companion object {
        val instance: ITelephonyDisplayInfoState by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AppTelephonyDisplayInfoListener
            } else {
                object : ITelephonyDisplayInfoState {
                    override val telephonyDisplayNetworkType: TelephonyDisplayNetworkType? = null
                }
            }
        }
    }
}
