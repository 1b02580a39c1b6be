/*
 * Maps raw frequency entries to ScheduleFrequency values.
 */
@file:JvmName("ScheduleFrequencyRawKt")

package com.calvevik.one.core.model.domain.configuration

import com.calvevik.one.core.scheduler.ScheduleFrequency

/**
 * A null list gives an empty list; filtering out entries without a description or interval first
 * means the !! below never meets a null for them.
 */
fun List<ScheduleFrequencyRaw>?.frequency(): List<ScheduleFrequency> {
    return this?.filter { it.description != null && it.interval != null }
        ?.map { it.frequency() }
        ?: emptyList()
}

/**
 * Called directly on an entry lacking description or interval, the !! throws; translation may stay
 * null.
 */
fun ScheduleFrequencyRaw.frequency(): ScheduleFrequency {
    return ScheduleFrequency(
        this.description!!,
        this.translation,
        this.interval!!,
    )
}
