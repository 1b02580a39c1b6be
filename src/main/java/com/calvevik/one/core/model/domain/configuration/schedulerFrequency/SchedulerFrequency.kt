/*
 * Lists the four scheduling intervals, each pairing two string resource ids for labels with its
 * period in milliseconds.
 */
package com.calvevik.one.core.model.domain.configuration.schedulerFrequency

import com.calvevik.one.core.R

import java.util.concurrent.TimeUnit

/**
 * The value is computed through TimeUnit, so FREQUENCY_6_HOURS holds 6 × 3,600,000 = 21,600,000
 * ms.
 */
enum class SchedulerFrequency(val labelResId: Int, val displayLabelResId: Int, val value: Long) {
    FREQUENCY_1_HOUR(
        R.string.once_an_hour,
        R.string.every_hour,
        TimeUnit.HOURS.toMillis(1)
    ),
    FREQUENCY_6_HOURS(
        R.string.once_six_hours,
        R.string.every_six_hour,
        TimeUnit.HOURS.toMillis(6)
    ),
    FREQUENCY_12_HOURS(
        R.string.once_twelve_hours,
        R.string.every_twelve_hour,
        TimeUnit.HOURS.toMillis(12)
    ),
    FREQUENCY_24_HOURS(
        R.string.once_twenty_four_hours,
        R.string.every_twenty_four_hour,
        TimeUnit.HOURS.toMillis(24)
    )
}
