package com.calvevik.one.scheduled.presentation

import com.calvevik.one.core.scheduler.ScheduleFrequency

/**
 * When translation is requested but missing, the plain description is used instead.
 */
internal fun List<ScheduleFrequency>.toDropDownScheduleFrequency(useTranslation: Boolean): List<DropListScheduleFrequency> =
    map {
        DropListScheduleFrequency(
            if (useTranslation) it.translation ?: it.description else it.description,
            it.interval
        )
    }
