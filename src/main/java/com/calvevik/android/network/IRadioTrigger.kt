/*
 * Contract for waking the cellular radio, with a factory that builds the default RadioTrigger.
 */
package com.calvevik.android.network

import com.calvevik.android.model.state.IConnectivityStatus

interface IRadioTrigger {

    suspend fun poke(big: Boolean = false)

    companion object {

        // Uses RadioTrigger's default download service.
        fun newInstance(connectivityStatus: IConnectivityStatus): IRadioTrigger {
            return RadioTrigger(connectivityStatus= connectivityStatus)
        }
    }
}
