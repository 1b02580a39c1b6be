/*
 * Converts the parsed remote document into the scheduler's own types, filling gaps with defaults
 * where the raw value is missing.
 */
@file:JvmName("RemoteScheduleConfigurationKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.Schedule
import com.calvevik.one.core.scheduler.SchedulerConfiguration

/**
 * interTestDelay falls back to SchedulerConfiguration.INTER_TEST_DELAY_DEFAULT when absent, while
 * serverListUrl is passed on as is, null included.
 */
fun RemoteScheduleConfiguration.schedulerConfiguration(): SchedulerConfiguration {
    return SchedulerConfiguration(
        serverListUrl,
        interTestDelay ?: SchedulerConfiguration.INTER_TEST_DELAY_DEFAULT,
        schedule.schedule(),
        scheduleFrequencies.frequency(),
    )
}

/**
 * Receiver is nullable so that a missing schedule object can be handled here.
 */
private fun ScheduleRaw?.schedule(): Schedule {
    if (this != null) {
        return Schedule(
            latencyConfiguration.latencyConfiguration(),
            downloadConfiguration.downloadConfiguration(),
            uploadConfiguration.uploadConfiguration(),
            webGetConfiguration.webGetConfiguration(),
            youTubeConfiguration.youTubeConfiguration(),
        )
    } else {
        // Only a wholly missing schedule gives Schedule.default; a present schedule with null
        // sections hands each null section to its own converter.
        return Schedule.default
    }
}
