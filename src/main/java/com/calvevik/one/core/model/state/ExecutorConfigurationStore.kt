/*
 * Persists which test kinds the executor should run, as five boolean flags in a private
 * preferences file, and rebuilds an ExecutorConfiguration from them on every read. The getter and
 * putConfiguration both lock the same store instance, so on one instance a read cannot run in the
 * middle of a write. Every flag defaults to true, so before anything is stored every test kind is
 * included.
 */
package com.calvevik.one.core.model.state

import android.content.Context

import com.calvevik.android.util.SharedPreferencesHelper
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration

class ExecutorConfigurationStore(context: Context) {

    private val sharedPreferences =
        context.getSharedPreferences(EXECUTOR_CONFIGURATION_STORE, Context.MODE_PRIVATE)

    /**
     * All five keys are read afresh on each access and nothing is cached, so a value written by
     * putConfiguration shows up on the next read.
     */
    @get:Synchronized
    val configuration: ExecutorConfiguration
        get() = SharedPreferencesHelper.run {
            ExecutorConfiguration(
                includeLatency = getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_LATENCY, true),
                includeDownload = getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_DOWNLOAD, true),
                includeUpload = getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_UPLOAD, true),
                includeYouTube = getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_YOUTUBE, true),
                includeWebGet = getBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_WEB_GET, true)
            )
        }

    @Synchronized
    fun putConfiguration(configuration: ExecutorConfiguration) {
        SharedPreferencesHelper.run {
            putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_LATENCY, configuration.includeLatency)
            putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_DOWNLOAD, configuration.includeDownload)
            putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_UPLOAD, configuration.includeUpload)
            putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_YOUTUBE, configuration.includeYouTube)
            putBoolean(sharedPreferences, KEY_EXECUTOR_INCLUDE_WEB_GET, configuration.includeWebGet)
        }
    }

    companion object {
        /**
         * These key strings repeat those in SchedulerConfigurationStore, but that store uses a
         * different preferences file name, so the two sets of flags are stored separately.
         */
        private const val EXECUTOR_CONFIGURATION_STORE = "scheduler::executor::preferences"
        private const val KEY_EXECUTOR_INCLUDE_LATENCY = "key::scheduled::executor::include::latency"
        private const val KEY_EXECUTOR_INCLUDE_DOWNLOAD = "key::scheduled::executor::include::download"
        private const val KEY_EXECUTOR_INCLUDE_UPLOAD = "key::scheduled::executor::include::upload"
        private const val KEY_EXECUTOR_INCLUDE_YOUTUBE = "key::scheduled::executor::include::youtube"
        private const val KEY_EXECUTOR_INCLUDE_WEB_GET = "key::scheduled::executor::include::web"
    }
}
