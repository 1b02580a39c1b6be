package com.calvevik.one.scheduled

import com.calvevik.one.scheduled.model.IScheduledTestState
import kotlin.math.abs

class SchedulerInitUseCase(
    private val remoteConfigRepository: ISchedulerRemoteConfigRepository,
    private val scheduledTestState: IScheduledTestState
) {

    // returns null if scheduled tests are disabled in RC.
    fun execute(): Long? {
        // abort if the feature is disabled in remote config
        val areScheduledTestEnabled = remoteConfigRepository.areScheduledTestEnabled()
        if (!areScheduledTestEnabled) return null

        // get RC default for the window
        var defaultWindow = remoteConfigRepository.getDefaultWindow().also {
            // This must be set before the stored frequency is read, because that read falls back
            // to this window when nothing was saved.
            scheduledTestState.defaultWindow = it
        }

        // validate the current scheduled frequency against the schedule config from RC,
        // and adjust it if it does not match any of the scheduler configuration frequencies
        val schedulerConfig = remoteConfigRepository.getSchedulerConfig()
        val frequencies = schedulerConfig.scheduleFrequency
        val frequencyStored = scheduledTestState.selectedScheduleFrequency
        // the closest-frequency search needs a non-empty list
        if (frequencies.isNotEmpty()) {
            // find closest frequency
            defaultWindow = frequencies.fold(frequencies.first()) { acc, it ->
                val accDiff = abs(acc.interval - frequencyStored)
                val currentDiff = abs(it.interval - frequencyStored)
                // On a tie the earlier entry is kept. For example, intervals 3600 and 10800 with
                // 7200 stored pick 3600.
                if (accDiff <= currentDiff) acc else it
            }.interval
        }
        // With an empty frequency list, the RC window replaces the stored choice.
        scheduledTestState.selectedScheduleFrequency = defaultWindow

        return scheduledTestState.selectedScheduleFrequency
    }
}
