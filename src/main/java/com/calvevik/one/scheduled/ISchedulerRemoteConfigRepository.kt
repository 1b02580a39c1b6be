/*
 * Defines the remote-config reads the scheduler needs: an on/off flag, a default window and the
 * schedule configuration.
 */
package com.calvevik.one.scheduled

import com.calvevik.one.core.scheduler.SchedulerConfiguration

interface ISchedulerRemoteConfigRepository {
    fun areScheduledTestEnabled(): Boolean

    fun getDefaultWindow(): Long

    fun getSchedulerConfig(): SchedulerConfiguration

    companion object {

        fun instance(): SchedulerRemoteConfigRepository = SchedulerRemoteConfigRepository()
    }
}
