/*
 * Singleton TelephonyCallback that keeps the latest ServiceState sent by the platform;
 * serviceState is null until the first callback arrives.
 */
package com.calvevik.android.model.state.impl

import android.telephony.ServiceState
import android.telephony.TelephonyCallback

object AppServiceStateInfoListener : TelephonyCallback(), TelephonyCallback.ServiceStateListener,
    IServiceStateInfoState {

    override var serviceState: ServiceState? = null

    override fun onServiceStateChanged(serviceState: ServiceState) {
        this.serviceState = serviceState
    }

}
