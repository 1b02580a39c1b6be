/*
 * Pairs an interval with display text; toString returns only description.
 */
package com.calvevik.one.core.scheduler

data class ScheduleFrequency(
    val description: String,
    val translation: String? = null,
    val interval: Long,
) {
    override fun toString() = description
}
