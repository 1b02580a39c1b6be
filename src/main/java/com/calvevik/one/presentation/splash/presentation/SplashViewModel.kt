/*
 * Drives the splash screen: initialiseRemoteConfiguration fetches and activates Firebase Remote
 * Config, then in its completion listener derives the data-cap settings and the enabled set of
 * scheduled tests and publishes them, with a loaded flag, through LiveData for the view to
 * observe. App-update work is delegated to the injected update manager, whose state is exposed
 * directly and which is notified when this ViewModel is cleared. schema, dataCap and
 * configurationLoaded emit nothing until initialiseRemoteConfiguration has been called and its
 * fetch has completed.
 */
package com.calvevik.one.presentation.splash.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.scheduled.service.SchedulerDelegate
import com.calvevik.one.updateappmanager.AppUpdateState
import com.calvevik.one.updateappmanager.IUpdateAppManager

import org.joda.time.DateTime

class SplashViewModel(
    private val initialConfig: ExecutorConfiguration,
    private val remoteConfig: FirebaseRemoteConfig,
    private val dataCapConfigurationStore: DataCapConfigurationStore,
    private val gson: Gson,
    private val scheduledConfiguration: ScheduledConfiguration,
    private val scheduler: SchedulerDelegate,
    private var updateAppManager: IUpdateAppManager,
) : BaseViewModel() {

    /**
     * Set true when a fetch starts; only initialiseRemoteConfiguration writes it.
     */
    private val _configurationLoading = MutableLiveData<Boolean>()
    /**
     * Posted after the data cap and schema have been posted, carrying true only when the fetch
     * task completed successfully; a failed fetch still posts the other values.
     */
    private val _configurationLoaded = MutableLiveData<Boolean>()
    private val _schema = MutableLiveData<ExecutorConfiguration>()
    private val _dataCap = MutableLiveData<DataCapConfiguration>()

    val configurationLoading: LiveData<Boolean> get() = _configurationLoading
    val configurationLoaded: LiveData<Boolean> get() = _configurationLoaded
    val schema: LiveData<ExecutorConfiguration> get() = _schema
    val dataCap: LiveData<DataCapConfiguration> get() = _dataCap

    /**
     * Has no backing field here; each read returns the update manager's own LiveData.
     */
    val appUpdateState: LiveData<AppUpdateState> get() = updateAppManager.appUpdateState

    private fun configScheduler(remoteConfig: FirebaseRemoteConfig) {
        // Scheduling is not configured from the remote configuration.
    }

    /**
     * On first run, seeds the cap from the remote value default_data_cap and zeroes monthly usage;
     * otherwise clears a reset epoch whose time has passed, or reposts the stored configuration
     * unchanged when that time is still ahead.
     */
    private fun configureDataCap(
        remoteConfig: FirebaseRemoteConfig,
        dataCapConfiguration: DataCapConfiguration?
    ) {
        dataCapConfiguration.let {
            if (dataCapConfiguration != null && dataCapConfiguration.isFirstRun) {
                val remoteConfigValue = remoteConfig.getLong("default_data_cap")
                // DataCap.fromValue maps the raw remote number to a cap whose capValue is what
                // gets stored.
                val finalEpoch = DataCap.fromValue(remoteConfigValue)
                // Clearing isFirstRun in the posted copy marks the seeding as done.
                val updatedConfig = dataCapConfiguration.copy(
                    isFirstRun = false,
                    dataCapValue = finalEpoch.capValue,
                    dataCapMonthlyUsage = 0L
                )
                _dataCap.postValue(updatedConfig)
            } else {
                val now = DateTime.now()
                // Falls back to day 1 and epoch 0 when the configuration or these fields are
                // absent.
                val resetDay = dataCapConfiguration?.dataCapResetDay ?: 1
                var epochTime = dataCapConfiguration?.dataCapResetEpoch ?: 0L
                // Example: a stored epoch of 1,000 ms lies in the past, so the copy is posted with
                // the epoch reset to 0; an epoch of 0 always passes this test. With a null
                // configuration the copy is null, so null is posted.
                if (now.millis >= epochTime) {
                    // The reset time has passed, so the reset epoch is cleared.
                    val updatedConfig = dataCapConfiguration?.copy(
                        dataCapResetDay = resetDay,
                        dataCapResetEpoch = 0L
                    )
                    _dataCap.postValue(updatedConfig)
                } else {
                    // The reset time is still ahead, so the configuration is posted as it was.
                    _dataCap.postValue(dataCapConfiguration)
                }
            }
        }
    }

    /*
     * This method is to get the schema for Scheduled tests and configure it
     */
    private fun updateSchema(remoteConfig: FirebaseRemoteConfig) {
        // The remote value test_schedule holds JSON that Gson parses into
        // RemoteScheduleConfiguration; a test is enabled only if initialConfig includes it and the
        // remote schedule marks it enabled.
        val schema: String = remoteConfig.getString("test_schedule")
        val schemaData = gson.fromJson(schema, RemoteScheduleConfiguration::class.java)

        /**
         * In order to add a new test type to the executor service, add the corresponding test configuration to ExecutorConfiguration model
         * Then update this method below to initialise that test.
         **/
        val latencyEnabled =
            if (initialConfig.includeLatency) schemaData?.schedule?.latencyConfiguration?.enabled
                ?: false else false
        // Example: includeDownload true with remote enabled true gives true; a null anywhere in
        // the chain gives false; includeDownload false gives false without reading the remote
        // entry.
        val downloadEnabled =
            if (initialConfig.includeDownload) schemaData?.schedule?.downloadConfiguration?.enabled
                ?: false else false
        val uploadEnabled =
            if (initialConfig.includeUpload) schemaData?.schedule?.uploadConfiguration?.enabled
                ?: false else false
        val youtubeEnabled =
            if (initialConfig.includeYouTube) schemaData?.schedule?.youTubeConfiguration?.enabled
                ?: false else false
        val webGetEnabled =
            if (initialConfig.includeWebGet) schemaData?.schedule?.webGetConfiguration?.enabled
                ?: false else false

        // Only these five flags are passed, so any other ExecutorConfiguration fields take their
        // defaults.
        val config = ExecutorConfiguration(
            includeLatency = latencyEnabled,
            includeDownload = downloadEnabled,
            includeUpload = uploadEnabled,
            includeYouTube = youtubeEnabled,
            includeWebGet = webGetEnabled
        )
        _schema.postValue(config)
    }

    /**
     * The listener runs on completion whether or not the fetch succeeded, so the data cap and
     * schema are derived from whatever values Remote Config then holds.
     */
    fun initialiseRemoteConfiguration() {
        _configurationLoading.postValue(true)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener {
                // Reads the stored configuration at completion time, not when the fetch was
                // started.
                configureDataCap(remoteConfig, dataCapConfigurationStore.configuration)
                configScheduler(remoteConfig)
                updateSchema(remoteConfig)
                _configurationLoaded.postValue(
                    it.isComplete && it.isSuccessful
                )
            }
    }

    fun checkAppUpdate() {
        updateAppManager.checkAppUpdate()
    }

    fun handleResult(requestCode: Int, resultCode: Int) {
        // Forwards the raw request and result codes untouched; interpreting them is left to the
        // update manager.
        updateAppManager.handleResult(requestCode, resultCode)
    }

    fun completeAppUpdate() {
        updateAppManager.completeUpdate()
    }

    override fun onCleared() {
        super.onCleared()
        // This is the only place onDestroy is called on the update manager from this ViewModel.
        updateAppManager.onDestroy()
    }

    /**
     * Makes the same call as checkAppUpdate, exposed separately for a retry action.
     */
    fun retryAppUpdate() {
        updateAppManager.checkAppUpdate()
    }
}
