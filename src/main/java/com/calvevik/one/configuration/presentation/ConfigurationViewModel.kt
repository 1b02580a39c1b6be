/*
 * Exposes configuration and network data to the UI as LiveData. initialiseConfiguration reads two
 * remote config keys and posts a test-toggles flag, plus the executor configuration paired with a
 * schedule parsed from JSON. initialiseNetworkMonitor attaches a permanent observer to
 * networkStatus. Each connection change is republished and starts a background ISP lookup, which
 * cancels the previous lookup. onCleared detaches that observer.
 */
package com.calvevik.one.configuration.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.live.NetworkStatus
import com.calvevik.one.core.model.state.ConnectionType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConfigurationViewModel(
    private val remoteConfig: FirebaseRemoteConfig?,
    private val executorConfiguration: ExecutorConfiguration?,
    private val networkStatus: NetworkStatus,
    private val ispInteractor: IIspInteractor?,
    private val gson: Gson?
) : BaseViewModel() {

    private val _featureTestTogglesStatus = MutableLiveData<Boolean?>()
    val featureTestTogglesStatus: LiveData<Boolean?>
        get() = _featureTestTogglesStatus

    private val _remoteConfiguration =
        MutableLiveData<Pair<ExecutorConfiguration?, RemoteScheduleConfiguration?>>()
    val remoteConfiguration: LiveData<Pair<ExecutorConfiguration?, RemoteScheduleConfiguration?>>
        get() = _remoteConfiguration

    private val _connectionType = MutableLiveData<ConnectionType>()
    val connectionType: LiveData<ConnectionType>
        get() = _connectionType

    private val _isp = MutableLiveData<String?>()
    val isp: LiveData<String?>
        get() = _isp

    /**
     * Holds the lookup started by the latest connection change, so the next change can cancel it
     * before it posts an out-of-date ISP name.
     */
    private var ispJob: Job? = null

    private val connectionTypeObserver = Observer<ConnectionType> {
        _connectionType.postValue(it)
        ispJob?.cancel()

        // Any connection other than NONE starts a fresh lookup; with no connection the ISP is
        // cleared at once instead of fetched.
        if (it != ConnectionType.NONE) {
            resolveIsp()
        } else {
            _isp.postValue(null)
        }
    }

    private fun resolveIsp() {
        ispJob = launch(Dispatchers.IO) {
            // A null interactor gives a null result, which the null branch below handles like a
            // failure.
            val result = ispInteractor?.fetchIspInfo()

            // withContext is a cancellation point, so a job cancelled by a later connection change
            // while fetching stops here without posting.
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        _isp.postValue(result.body?.data?.ispName)
                    }
                    is Result.Error,
                    is Result.Exception -> {
                        _isp.postValue(null)
                    }
                    null -> {
                        _isp.postValue(null)
                    }
                }
            }
        }
    }

    fun initialiseConfiguration() {
        _featureTestTogglesStatus.postValue(remoteConfig?.getBoolean(FEATURE_FLAG_TEST_TOGGLES))

        val testSchedule = remoteConfig?.getString(FEATURE_FLAG_TEST_SCHEDULE)
        // Null if remoteConfig or gson is null; the executor configuration is still posted in the
        // pair either way.
        val scheduleConfiguration: RemoteScheduleConfiguration? =
            gson?.fromJson(testSchedule, RemoteScheduleConfiguration::class.java)
        _remoteConfiguration.postValue(Pair(executorConfiguration, scheduleConfiguration))
    }

    fun initialiseNetworkMonitor() {
        networkStatus.observeForever(connectionTypeObserver)
    }

    override fun onCleared() {
        super.onCleared()
        // observeForever is not tied to a lifecycle, so without this removal networkStatus would
        // keep the observer and this ViewModel reachable after clearing.
        networkStatus.removeObserver(connectionTypeObserver)
    }

    companion object {
        private const val FEATURE_FLAG_TEST_TOGGLES = "include_test_toggles"
        private const val FEATURE_FLAG_TEST_SCHEDULE = "test_schedule"
    }
}
