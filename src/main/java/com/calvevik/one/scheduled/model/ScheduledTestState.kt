/*
 * Keeps scheduled-test state: the selected frequency and the last test timestamp persist in a
 * private SharedPreferences file, while the default window lives only in memory and serves as the
 * fallback frequency.
 */
package com.calvevik.one.scheduled.model

import android.content.Context
import android.content.SharedPreferences
import com.calvevik.android.util.SharedPreferencesHelper

class ScheduledTestState(
    context: Context,
    private var sharedPreferences: SharedPreferences = context.getSharedPreferences(
        KEY_SCHEDULED_TEST_STATE_STORE,
        Context.MODE_PRIVATE
    )
) : IScheduledTestState {

    /**
     * This value is not persisted, so each new instance starts at DEFAULT_FREQUENCY until a caller
     * such as SchedulerInitUseCase sets it.
     */
    override var defaultWindow: Long = DEFAULT_FREQUENCY

    /**
     * When no frequency is stored, the getter returns whatever defaultWindow holds at the moment
     * of the read.
     */
    override var selectedScheduleFrequency: Long
        get() = SharedPreferencesHelper.getLong(
            sharedPreferences,
            KEY_SCHEDULED_TEST_STATE_FREQUENCY,
            defaultWindow
        )
        set(frequency) = SharedPreferencesHelper.putLong(
            sharedPreferences,
            KEY_SCHEDULED_TEST_STATE_FREQUENCY,
            frequency
        )

    /**
     * Reads -1 when no timestamp has been stored yet.
     */
    override var lastScheduledTestTimestamp: Long
        get() = SharedPreferencesHelper.getLong(
            sharedPreferences,
            KEY_LAST_SCHEDULED_TEST_TIMESTAMP,
            -1L
        )
        set(timestamp) = SharedPreferencesHelper.putLong(
            sharedPreferences,
            KEY_LAST_SCHEDULED_TEST_TIMESTAMP,
            timestamp
        )

    private companion object {
        const val KEY_SCHEDULED_TEST_STATE_STORE: String = "sam::knows::scheduler::store"
        const val KEY_SCHEDULED_TEST_STATE_FREQUENCY: String = "sam::knows::scheduler::frequency"
        const val KEY_LAST_SCHEDULED_TEST_TIMESTAMP: String = "last::scheduled::test::timestamp"
        const val DEFAULT_FREQUENCY: Long = 82500L
    }
}
