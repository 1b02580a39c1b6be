/*
 * Stores the user's chosen schedule frequency by writing it straight into the shared
 * scheduled-test state.
 */
package com.calvevik.one.scheduled

import com.calvevik.one.scheduled.model.IScheduledTestState

class FrequencySelectedUseCase(
    private val scheduledTestState: IScheduledTestState
) {

    fun onFrequencySelected(frequency: Long) {
        scheduledTestState.selectedScheduleFrequency = frequency
    }
}
