/*
 * Reads the "test_schedule" remote config string, parses it with Gson into a
 * RemoteScheduleConfiguration, and publishes its schedule through a read-only LiveData.
 */
package com.calvevik.one.definitions.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.ScheduleRaw

/**
 * View Model which supplies UI
 * Logic for retrieving and presenting a schedule is here
 */
class DefinitionsViewModel(private val remoteConfig: FirebaseRemoteConfig?,
                           private val gson: Gson?) : BaseViewModel() {

    private val _schedule = MutableLiveData<ScheduleRaw?>()
    val schedule: LiveData<ScheduleRaw?>
        get() = _schedule

    fun initialise() {

        val scheduleConfigurationString = remoteConfig?.getString("test_schedule")
        // If remoteConfig or gson is null, or the string is null, sd is null and the posted value
        // is null, which hides every card; malformed JSON throws out of initialise.
        val sd = gson?.fromJson(scheduleConfigurationString, RemoteScheduleConfiguration::class.java)
        // postValue hands the value to the main thread asynchronously, so observers see it after
        // the current main-thread task finishes.
        _schedule.postValue(sd?.schedule)

    }

}
