/*
 * Immutable settings for a test scheduler, grouping an optional server list URL, a delay between
 * tests, a schedule and its frequencies.
 */
package com.calvevik.one.core.scheduler

data class SchedulerConfiguration(
    val serverListUrl: String?,
    val interTestDelay: Long,
    val schedule: Schedule,
    val scheduleFrequency: List<ScheduleFrequency>
) {
    companion object {
        /**
         * Default for interTestDelay, not applied by the constructor itself.
         */
        const val INTER_TEST_DELAY_DEFAULT = 500L
    }
}
