/*
 * Holds one schedule-frequency drop-down entry: a shown label and its interval.
 */
package com.calvevik.one.scheduled.presentation

internal data class DropListScheduleFrequency(
    val description: String,
    val interval: Long,
) {
    /**
     * ArrayAdapter renders items through toString, so the spinner shows the description.
     */
    override fun toString() = description
}
