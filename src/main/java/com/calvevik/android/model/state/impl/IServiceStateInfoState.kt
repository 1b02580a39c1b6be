/*
 * Holds the latest ServiceState in one shared instance. The lazy initializer checks the SDK once,
 * on first access. From S on, it uses the AppServiceStateInfoListener object, and on earlier
 * versions a plain holder that starts at null.
 */
package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.ServiceState

internal interface IServiceStateInfoState {

    var serviceState: ServiceState?

    companion object {
        val instance: IServiceStateInfoState by lazy {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AppServiceStateInfoListener
            } else {
                object : IServiceStateInfoState {
                    override var serviceState: ServiceState? = null
                }
            }
        }
    }
}
