/*
 * Keeps the working copy of the scheduled-test settings and exposes it to the settings screen
 * through LiveData. Every setter replaces the held ScheduledConfiguration with a copy that changes
 * one field and posts it to schedulerConfiguration, and the activity's observer then saves it and
 * schedules or cancels. initialise publishes the remote test schedule and the starting
 * configuration, schedule posts the window the delegate reports, and loadLastResult publishes the
 * latest scheduled result.
 */
package com.calvevik.one.scheduled.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerConfiguration as toSchedulerConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.scheduler.SchedulerConfiguration
import com.calvevik.one.scheduled.FrequencySelectedUseCase
import com.calvevik.one.scheduled.service.SchedulerDelegate

/**
 * configuration starts from the stored settings the activity passes in and is the only
 * configuration schedule uses. repository may be null, in which case loadLastResult posts null.
 */
class SchedulerConfigurationViewModel internal constructor(
    private val remoteConfiguration: FirebaseRemoteConfig,
    private var configuration: ScheduledConfiguration,
    private val scheduler: SchedulerDelegate,
    private val frequencySelectedUseCase: FrequencySelectedUseCase,
    private val repository: ResultRepository?,
) : BaseViewModel() {

    private val _remoteSchedule = MutableLiveData<SchedulerConfiguration>()
    private val _schedulerWindow = MutableLiveData<Long>()
    private val _schedulerConfiguration = MutableLiveData<ScheduledConfiguration>()
    private val _lastResult = MutableLiveData<ResultEntity>()

    val lastResult: LiveData<ResultEntity>
        get() = _lastResult

    val schedulerConfiguration: LiveData<ScheduledConfiguration>
        get() = _schedulerConfiguration

    val remoteSchedule: LiveData<SchedulerConfiguration>
        get() = _remoteSchedule

    val schedulerWindow: LiveData<Long>
        get() = _schedulerWindow

    /**
     * Reads the remote string under test_schedule, parses it with Gson and maps it to a
     * SchedulerConfiguration. When parsing gives null, nothing is posted to remoteSchedule and the
     * activity keeps its layout defaults, but the configuration is posted either way.
     */
    fun initialise() {
        val json = remoteConfiguration.getString("test_schedule")
        val remote = Gson().fromJson(
            json,
            RemoteScheduleConfiguration::class.java
        )
        remote?.toSchedulerConfiguration()
            ?.let { _remoteSchedule.postValue(it) }
        _schedulerConfiguration.postValue(configuration)
    }

    suspend fun loadLastResult() {
        _lastResult.postValue(repository?.loadLastScheduledResultRequisite())
    }

    /**
     * The use case gets the interval first, then schedule runs with the current configuration,
     * which may post a new window value back to the activity.
     */
    fun onFrequencySelected(frequency: Long) {
        frequencySelectedUseCase.onFrequencySelected(frequency)
        schedule()
    }

    fun schedule() {
        // A null result from the delegate posts nothing. Otherwise the value is converted with
        // toLong so that it matches the drop-down intervals the activity compares it with.
        scheduler.schedule(configuration)?.let { _schedulerWindow.postValue(it.toLong()) }
    }

    fun cancel() {
        scheduler.cancel()
    }

    fun setChargingConstraint(charging: Boolean) {
        configuration = configuration.copy(waitForCharge = charging)
        // postValue delivers on the main thread later, and several posts before delivery collapse
        // into the last one. That last one still holds the full latest configuration, since each
        // copy builds on the previous one.
        _schedulerConfiguration.postValue(configuration)
    }

    fun setIdleConstraint(idle: Boolean) {
        configuration = configuration.copy(waitForIdle = idle)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setNetworkConstraint(wifiOnly: Boolean) {
        configuration = configuration.copy(wifiOnly = wifiOnly)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setRoamingConstraint(allowRoaming: Boolean) {
        configuration = configuration.copy(allowRoaming = allowRoaming)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setIncludeDownload(includeDownload: Boolean) {
        configuration = configuration.copy(includeDownload = includeDownload)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setIncludeUpload(includeUpload: Boolean) {
        configuration = configuration.copy(includeUpload = includeUpload)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setIncludeLatency(includeLatency: Boolean) {
        configuration = configuration.copy(includeLatency = includeLatency)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setIncludeWebGet(includeWebGet: Boolean) {
        configuration = configuration.copy(includeWebGet = includeWebGet)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setIncludeYouTube(includeYouTube: Boolean) {
        configuration = configuration.copy(includeYouTube = includeYouTube)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setScheduledTestEnabled(enabled: Boolean) {
        configuration = configuration.copy(enabled = enabled)
        _schedulerConfiguration.postValue(configuration)
    }

    fun setShowNotification(showNotification: Boolean) {
        configuration = configuration.copy(showNotification = showNotification)
        _schedulerConfiguration.postValue(configuration)
    }
}
