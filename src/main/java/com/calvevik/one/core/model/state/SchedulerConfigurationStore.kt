/*
 * Keeps the settings for scheduled test runs in a private preferences file and turns them back
 * into a ScheduledConfiguration on request: eleven boolean flags plus a run frequency. Each read
 * fetches every key afresh and caches nothing, and each write stores the fields one key at a time.
 * A flag with no stored value falls back to a bool resource, and a missing frequency falls back to
 * the 24-hour frequency. So a fresh install gets a complete configuration without any earlier
 * write.
 */
package com.calvevik.one.core.model.state

import android.content.Context

import com.calvevik.android.util.SharedPreferencesHelper
import com.calvevik.one.core.R
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerFrequency.SchedulerFrequency

/**
 * Scheduler configuration store whose default values come from bool resources.
 */
class SchedulerConfigurationStore(private val context: Context) {
    /**
     * This file name is separate from the executor store's, so key strings repeated from
     * ExecutorConfigurationStore still resolve to their own values here.
     */
    private val sharedPreferences =
        context.getSharedPreferences(SCHEDULER_CONFIGURATION_STORE, Context.MODE_PRIVATE)

    /**
     * Defaults are looked up from resources on every call, so they follow the current resource
     * configuration. For example, with no stored wifiOnly value and
     * R.bool.key_scheduled_executor_wifi_only set to true, the returned configuration has wifiOnly
     * = true.
     */
    fun getConfiguration(): ScheduledConfiguration
        = sharedPreferences.run {
            // Inside run, this is the preferences object, which is why each lookup passes this as
            // sharedPreferences while context still refers to the store's own field.
            ScheduledConfiguration(
                enabled = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_ENABLED,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_enabled),
                ),
                includeLatency = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_INCLUDE_LATENCY,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_include_latency),
                ),
                includeDownload = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_INCLUDE_DOWNLOAD,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_include_download),
                ),
                includeUpload = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_INCLUDE_UPLOAD,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_include_upload),
                ),
                includeYouTube = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_INCLUDE_YOUTUBE,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_include_youtube),
                ),
                includeWebGet = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_INCLUDE_WEB_GET,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_include_web_get),
                ),
                wifiOnly = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_WIFI_ONLY,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_wifi_only),
                ),
                allowRoaming = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_ALLOW_ROAMING,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_allow_roaming),
                ),
                waitForIdle = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_WAIT_FOR_IDLE,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_wait_for_idle),
                ),
                waitForCharge = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_WAIT_FOR_CHARGE,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_wait_for_charge),
                ),
                showNotification = SharedPreferencesHelper.getBoolean(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_SHOW_NOTIFICATION,
                    defaultValue = context.resources.getBoolean(R.bool.key_scheduled_executor_show_notification),
                ),
                frequency = SharedPreferencesHelper.getLong(
                    sharedPreferences = this,
                    key = KEY_SCHEDULED_EXECUTOR_FREQUENCY,
                    defaultValue = SchedulerFrequency.FREQUENCY_24_HOURS.value,
                ),
            )
        }

    /**
     * Each field goes through its own helper call, enabled first and frequency last. A read that
     * runs between these calls can therefore see some fields already updated and others not yet.
     */
    fun putConfiguration(configuration: ScheduledConfiguration) {
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_ENABLED,
            configuration.enabled
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_INCLUDE_LATENCY,
            configuration.includeLatency
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_INCLUDE_DOWNLOAD,
            configuration.includeDownload
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_INCLUDE_UPLOAD,
            configuration.includeUpload
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_INCLUDE_YOUTUBE,
            configuration.includeYouTube
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_INCLUDE_WEB_GET,
            configuration.includeWebGet
        )
        // Wi-Fi only, roaming, idle, charging and notification flags are stored exactly like the
        // test selections; this store only persists them and does not act on them.
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_WIFI_ONLY,
            configuration.wifiOnly
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_ALLOW_ROAMING,
            configuration.allowRoaming
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_WAIT_FOR_IDLE,
            configuration.waitForIdle
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_WAIT_FOR_CHARGE,
            configuration.waitForCharge
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_SHOW_NOTIFICATION,
            configuration.showNotification
        )
        SharedPreferencesHelper.putBoolean(
            sharedPreferences,
            KEY_SCHEDULED_EXECUTOR_SHOW_NOTIFICATION,
            configuration.showNotification
        )
        // A null frequency skips the write and leaves whatever frequency was stored before. For
        // example, saving a configuration with frequency = null after one that stored a frequency
        // keeps that earlier value, so later reads still return it. If none was ever stored, reads
        // return FREQUENCY_24_HOURS.value.
        configuration.frequency?.also { frequency ->
            SharedPreferencesHelper.putLong(
                sharedPreferences,
                KEY_SCHEDULED_EXECUTOR_FREQUENCY,
                frequency
            )
        }
    }

    /**
     * These strings identify each setting on disk. Renaming one leaves values saved under the old
     * name unreachable, so reads fall back to the defaults.
     */
    companion object {
        private const val SCHEDULER_CONFIGURATION_STORE = "scheduler::configuration::settings"
        private const val KEY_SCHEDULED_EXECUTOR_ENABLED = "key::scheduled::executor::enabled"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_LATENCY =
            "key::scheduled::executor::include::latency"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_DOWNLOAD =
            "key::scheduled::executor::include::download"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_UPLOAD =
            "key::scheduled::executor::include::upload"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_YOUTUBE =
            "key::scheduled::executor::include::youtube"
        private const val KEY_SCHEDULED_EXECUTOR_INCLUDE_WEB_GET =
            "key::scheduled::executor::include::web"
        private const val KEY_SCHEDULED_EXECUTOR_WIFI_ONLY = "key::scheduled::executor::wifi::only"
        private const val KEY_SCHEDULED_EXECUTOR_ALLOW_ROAMING =
            "key::scheduled::executor::allow::roaming"
        private const val KEY_SCHEDULED_EXECUTOR_WAIT_FOR_IDLE =
            "key::scheduled::executor::wait::for::idle"
        private const val KEY_SCHEDULED_EXECUTOR_WAIT_FOR_CHARGE =
            "key::scheduled::executor::wait::for::charge"
        private const val KEY_SCHEDULED_EXECUTOR_SHOW_NOTIFICATION =
            "key::scheduled::executor::show::notification"
        /**
         * Holds the SchedulerFrequency value as a Long. It is written only when putConfiguration
         * receives a non-null frequency.
         */
        private const val KEY_SCHEDULED_EXECUTOR_FREQUENCY = "key::scheduled::executor::frequency"
    }
}
