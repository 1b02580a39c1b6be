/*
 * Reads the scheduled-test settings from Firebase Remote Config, one key per method, and turns the
 * schedule JSON into a SchedulerConfiguration with Gson.
 */
package com.calvevik.one.scheduled

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerConfiguration
import com.calvevik.one.core.scheduler.SchedulerConfiguration

class SchedulerRemoteConfigRepository(
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(),
    private val gson: Gson = Gson()
) : ISchedulerRemoteConfigRepository {

    override fun areScheduledTestEnabled(): Boolean =
        remoteConfig.getBoolean("include_scheduled_test")

    override fun getDefaultWindow(): Long =
        remoteConfig.getLong("scheduled_test_window")

    override fun getSchedulerConfig(): SchedulerConfiguration {
        val json = remoteConfig.getString("test_schedule")
        // The local val shadows the remoteConfig property from here on; the JSON is first parsed
        // into RemoteScheduleConfiguration, then converted by the imported schedulerConfiguration
        // extension.
        val remoteConfig = gson.fromJson(json, RemoteScheduleConfiguration::class.java)
        return remoteConfig.schedulerConfiguration()
    }
}
