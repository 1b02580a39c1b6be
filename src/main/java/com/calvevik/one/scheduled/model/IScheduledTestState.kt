/*
 * Declares the scheduled-test values that the use cases read and write; newInstance returns the
 * SharedPreferences-backed ScheduledTestState.
 */
package com.calvevik.one.scheduled.model

import android.content.Context

interface IScheduledTestState {
    var defaultWindow: Long
    var lastScheduledTestTimestamp: Long
    var selectedScheduleFrequency: Long

    companion object {
        fun newInstance(context: Context): IScheduledTestState {
            return ScheduledTestState(context)
        }
    }
}
