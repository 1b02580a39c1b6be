/*
 * Records install cancellations and tells whether enough seconds have passed since the last one.
 */
package com.calvevik.one.updateappmanager

import java.util.Calendar
import java.util.GregorianCalendar

class UpdateAppManagerUseCase constructor(
    private val updateAppManagerStore: IUpdateAppManagerStore,
    private val calendar: Calendar = object : GregorianCalendar() {
        override fun getTimeInMillis(): Long = System.currentTimeMillis()
    }
) {
    fun installCancelled() {
        val now = calendar.time.time
        updateAppManagerStore.installCancelled(now)
    }

    fun shouldShowUpdateRequest(interval: Long): Boolean {
        // The interval is in seconds: 3600 needs more than 3,600,000 ms since the stored time, and
        // an unset store value of 0 passes.
        return calendar.time.time -
                updateAppManagerStore.lastCancelledInstall > interval * 1000
    }
}
