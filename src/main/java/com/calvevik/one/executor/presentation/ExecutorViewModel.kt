/*
 * Drives one run of network tests through an ITestAgent and publishes its state as LiveData for
 * the screen. initialise reads remote-config flags and, when the configuration requires a server
 * and a server list URL is set, selects a target server; otherwise it goes straight to
 * createSchema. createSchema builds runner factories from the remote config, executor
 * configuration and schedule configuration, then hands a copy of the list to the agent and starts
 * it. The agent's listener callbacks fold each event into the single shared `current`
 * ExecutorStateEvent and post it. When the sequence finishes, the result is stored in the
 * repository and reported to analytics along with the connection, ISP and server data gathered
 * along the way.
 */
package com.calvevik.one.executor.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.HttpModule
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.PerformanceModule
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.WebGetModule
import com.calvevik.android.YouTubeModule
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.youtube.YouTubeStatusEvent
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.android.network.server.Server
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.requireServer
import com.calvevik.one.core.ext.download
import com.calvevik.one.core.ext.latency
import com.calvevik.one.core.ext.upload
import com.calvevik.one.core.ext.webGet
import com.calvevik.one.core.ext.youTube
import com.calvevik.one.core.model.domain.ExecutorState
import com.calvevik.one.core.model.domain.ExecutorStateEvent
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.util.millisToSeconds
import com.calvevik.one.executor.SpeedTestConfig
import com.calvevik.one.executor.toProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every collaborator except serverSelection is nullable, and each use goes through a safe call. A
 * missing agent, repository or remote config therefore skips that step instead of failing.
 */
class ExecutorViewModel(
    private val firebaseRemoteConfig: FirebaseRemoteConfig?,
    private val executorConfiguration: ExecutorConfiguration?,
    private val scheduleConfiguration: RemoteScheduleConfiguration?,
    private val serverSelection: IServerSelection,
    private val ispInteractor: IIspInteractor?,
    private val agent: ITestAgent?,
    private val repository: ResultRepository?,
    connectionType: ConnectionType?,
    connectionName: String?,
    ispName: String?,
    private val localStore: ILocalStore?,
    private val gson: Gson = Gson()
) : BaseViewModel(), ITestAgent.Listener {

    /**
     * The error codes go into the state's errorCode: ERROR_CLOSEST_SERVER when server selection
     * fails without failover, and ERROR_IN_TEST when the agent terminates on an error. The
     * defaults are fallbacks used when the schedule or speed-test config gives no value; the
     * YouTube ones are in seconds.
     */
    companion object {
        const val ERROR_SERVER_LIST = 1000
        const val ERROR_CLOSEST_SERVER = 2000
        const val ERROR_IN_TEST = 3000

        private const val PRECISION = 3

        const val DEFAULT_SPEEDTEST_FILE_SIZE = 1000
        const val DEFAULT_YT_MAX_TIME_SEC = 10
        const val DEFAULT_YT_RANGE = 10
        const val DEFAULT_YT_MAX_TIME_CONCLUSION_SEC = 60
    }

    /**
     * These start from the constructor arguments. updateConnection and resolveIsp can replace them
     * later, and the stored result and analytics read them at the end of the sequence.
     */
    private var mutableConnectionType: ConnectionType? = null
    private var mutableConnectionName: String? = null
    private var mutableIspName: String? = null

    /**
     * The connection type and name are captured at the first download completion of a sequence.
     * downloadThroughput feeds the streaming test through a lambda, so it is read when that test
     * runs, not when the schema is built.
     */
    private var downloadThroughput: Int? = null
    private var downloadConnectionType: ConnectionType? = null
    private var downloadConnectionName: String? = null

    /**
     * This is the selected server, kept separately from the LiveData so that updateServerDistance
     * can copy in a distance. Its hostname, location and distance form the stored server name.
     */
    private var mutableServer: Server? = null

    private val _sharingFeatureStatus: MutableLiveData<Boolean> = MutableLiveData()
    val sharingFeatureStatus: LiveData<Boolean> = _sharingFeatureStatus

    private val _targetServer: MutableLiveData<Server> = MutableLiveData()
    val targetServer: LiveData<Server> = _targetServer

    private val _displayServerDistance: MutableLiveData<Boolean> = MutableLiveData()
    val displayServerDistance: LiveData<Boolean> = _displayServerDistance

    private val _state: MutableLiveData<ExecutorStateEvent> = MutableLiveData()
    val state: LiveData<ExecutorStateEvent> = _state

    private val _dataUsage: MutableLiveData<Long> = MutableLiveData()
    val dataUsage: LiveData<Long> = _dataUsage

    private val _testId: MutableLiveData<String?> = MutableLiveData()
    val testId: LiveData<String?> = _testId

    private val _lastTest: MutableLiveData<TestType> = MutableLiveData()
    val lastTest: LiveData<TestType> = _lastTest

    private val _isp: MutableLiveData<String?> = MutableLiveData()
    val isp: LiveData<String?> = _isp

    /**
     * The list is rebuilt from scratch on every createSchema call. The agent receives a snapshot
     * of it.
     */
    private val schema = mutableListOf<IRunnerFactory<TestType, ITestProperties, IResult>>()

    /**
     * Each callback derives the next state by copying this event, so fields such as result or
     * errorCode carry over until they are overwritten. After onCleared it is null, and any later
     * copy yields null.
     */
    private var current: ExecutorStateEvent? = ExecutorStateEvent()

    /**
     * This is null when no remote config is present, which the checks below treat the same as
     * false.
     */
    val supportsFailOver: Boolean?
        get() = firebaseRemoteConfig?.getBoolean("executor_supports_failover")

    init {
        mutableConnectionType = connectionType
        mutableConnectionName = connectionName
        mutableIspName = ispName

        // The listener is attached at construction, so agent callbacks can arrive before
        // initialise runs.
        agent?.listener = this
    }

    /**
     * When a server is required, this method does not build the schema. The caller must call
     * createSchema after targetServer has a value, because the download, upload and latency hosts
     * are read from targetServer.value.
     */
    suspend fun initialise() {
        agent?.initialise()

        _sharingFeatureStatus.postValue(firebaseRemoteConfig?.getBoolean("include_social_sharing"))
        // Unlike the line above, this uses setValue, so initialise has to be called on the main
        // thread.
        _displayServerDistance.value = firebaseRemoteConfig?.getBoolean("display_server_distance")

        // Resets the state so that the flags and outcomes of a previous run do not leak into the
        // copies made below.
        current = ExecutorStateEvent(type = null, state = null, progress = null, value = null, result = null)

        val serverListUrl = scheduleConfiguration?.serverListUrl
        if (executorConfiguration?.requireServer() == true &&
            serverListUrl != null) {
            viewModelScope.launch {
                val used = withContext(Dispatchers.IO) {
                    serverSelection.serverSelection(serverListUrl)
                }

                withContext(Dispatchers.Main) {
                    if (used != null) {
                        _targetServer.postValue(used!!)
                        mutableServer = used!!
                    } else {
                        // With failover, a missing server is not an error: the target is cleared
                        // and the run can continue without it. Without failover, an ERROR state
                        // with ERROR_CLOSEST_SERVER is posted.
                        if (supportsFailOver == true) {
                            _targetServer.postValue(null)
                            mutableServer = null
                        } else {
                            current = current?.copy(state = ExecutorState.ERROR, errorCode = ERROR_CLOSEST_SERVER)
                            _state.postValue(current)
                            _targetServer.postValue(null)
                            mutableServer = null
                        }
                    }
                }
            }
        } else {
            createSchema()
        }
    }

    /**
     * A null result, for example when there is no interactor, posts null. A Success posts the
     * body's ISP name and also stores it for the saved result. Error and Exception post null but
     * leave mutableIspName at its previous value.
     */
    suspend fun resolveIsp() {
        coroutineScope {
            val result = withContext(Dispatchers.IO) {
                ispInteractor?.fetchIspInfo()
            }

            withContext(Dispatchers.Main) {
                if (result == null) {
                    _isp.postValue(null)
                } else if (result is Result.Success) {
                    val value = result.body?.data?.ispName
                    _isp.postValue(value)
                    mutableIspName = value
                } else if (result is Result.Error || result is Result.Exception) {
                    _isp.postValue(null)
                }
            }
        }
    }

    /**
     * Clearing the per-sequence download data here lets a repeated run record its own connection
     * rather than the previous run's.
     */
    fun createSchema() {
        downloadConnectionType = null
        downloadConnectionName = null
        schema.clear()

        // When test toggles are on, only the executorConfiguration include flags select tests.
        // When they are off, a test also runs if its schedule entry is enabled. For example, with
        // toggles off, includeDownload false and the download schedule enabled, download is added.
        val testToggles = firebaseRemoteConfig?.getBoolean("include_test_toggles") ?: false
        val speedTestConfig = firebaseRemoteConfig?.getString("speedtest_config")
        val speedtestConfig = if (speedTestConfig != null) { gson.fromJson(speedTestConfig, SpeedTestConfig::class.java) } else { null }
        // A speed-test config whose hostname is null or empty is dropped. The hosts below then
        // fall back to the target server's hostname, or to an empty string if there is none.
        val speedtest = if (speedtestConfig?.hostname.isNullOrEmpty()) { null } else { speedtestConfig }

        val include = executorConfiguration
        val include_download = include?.includeDownload == true
        val include_upload = include?.includeUpload == true
        val include_latency = include?.includeLatency == true
        val include_webget = include?.includeWebGet == true
        val include_youtube = include?.includeYouTube == true

        val webget_config = scheduleConfiguration?.webGet()
        val webget = if (include_webget || (!testToggles && webget_config?.enabled == true)) { WebGetModule.instance } else { null }

        val youtube_config = scheduleConfiguration?.youTube()
        val youtube = if (include_youtube || (!testToggles && youtube_config?.enabled == true)) { YouTubeModule.instance } else { null }

        val latency_config = scheduleConfiguration?.latency()
        val latency = if (include_latency || (!testToggles && latency_config?.enabled == true)) { PerformanceModule.instance } else { null }

        val download_config = scheduleConfiguration?.download()
        val upload_config = scheduleConfiguration?.upload()
        // A single HttpModule serves both download and upload, so it is obtained if either of them
        // is selected.
        val http = if (include_download || include_upload || (!testToggles && (download_config?.enabled == true || upload_config?.enabled == true))) { HttpModule.instance } else { null }

        if (include_download || (!testToggles && download_config?.enabled == true)) {
            // The port comes from the speed-test config when one is present, otherwise from the
            // schedule. The duration is converted from milliseconds to a seconds string, so 15000
            // becomes "15.0". The thread count defaults to 1 here and to 3 for upload.
            http?.download(HttpModule.properties(speedtest?.hostname ?: targetServer.value?.hostname ?: "", (if (speedtest != null) speedtest.port else download_config?.port).toString(), (download_config?.duration?.let { it / 1000.0 }).toString(), download_config?.threads ?: 1, 0.5f, 0, speedtest?.path ?: "", speedtest?.size ?: DEFAULT_SPEEDTEST_FILE_SIZE, 20))?.let { schema.add(it) }
        } else {
            // When download is not in the schema, the streaming test's throughput lambda yields
            // null rather than a stale value.
            downloadThroughput = null
        }

        if (include_upload || (!testToggles && upload_config?.enabled == true)) {
            http?.upload(HttpModule.properties(speedtest?.hostname ?: targetServer.value?.hostname ?: "", (if (speedtest != null) speedtest.port else upload_config?.port).toString(), (upload_config?.duration?.let { it / 1000.0 }).toString(), upload_config?.threads ?: 3, 0.5f, 0, speedtest?.path ?: "", speedtest?.size ?: DEFAULT_SPEEDTEST_FILE_SIZE, 20))?.let { schema.add(it) }
        }

        if (include_latency || (!testToggles && latency_config?.enabled == true)) {
            // The packet count and port are passed as strings, taken from the schedule's latency
            // entry.
            latency?.latency(PerformanceModule.properties(targetServer.value?.hostname ?: "", latency_config?.port.toString(), latency_config?.packetCount.toString(), "25000", 99, 50000, 0.5f, 20))?.let { schema.add(it) }
        }

        if (include_webget || (!testToggles && webget_config?.enabled == true)) {
            webget?.browsing(WebGetModule.properties(webget_config?.url.toString(), webget_config?.connectionTimeout ?: 30L, webget_config?.transferTimeout ?: 30L))?.let { schema.add(it) }
        }

        if (include_youtube || (!testToggles && youtube_config?.enabled == true)) {
            val url = youtube_config?.url

            if (url != null && youtube_config != null) {
                // The test is added only when both the schedule entry and its URL are present.
                // Each millisecond value is converted to seconds, and the default is used when the
                // conversion returns null.
                youtube?.streaming(YouTubeModule.properties(url,  youtube_config.maximumTime.millisToSeconds() ?: DEFAULT_YT_MAX_TIME_SEC, youtube_config.range.millisToSeconds() ?: DEFAULT_YT_RANGE, youtube_config.maximumTimeConclusion.millisToSeconds() ?: DEFAULT_YT_MAX_TIME_CONCLUSION_SEC, { downloadThroughput }, false))?.let { schema.add(it) }
            }
        }

        // Nothing starts when no test was selected. Otherwise the first factory's type is
        // published as lastTest before the agent runs on the IO dispatcher.
        schema.firstOrNull()?.let { factory ->
            _lastTest.postValue(factory.testType)

            launch(Dispatchers.IO) {
                agent?.setSchema(schema.toList())
                agent?.start()
            }
        }
    }

    fun updateConnection(connectionType: ConnectionType?, connectionName: String?) {
        mutableConnectionType = connectionType
        mutableConnectionName = connectionName
    }

    fun updateServerDistance(distance: Double?) {
        mutableServer = mutableServer?.copy(distance = distance)
    }

    /**
     * This builds a fresh event rather than a copy, which drops any errorCode or result left over
     * from an earlier test.
     */
    override fun onInitialised(type: TestType) {
        current = ExecutorStateEvent(type = type, state = ExecutorState.INITIALISED)
        _state.postValue(current)
    }

    override fun onStarted(type: TestType) {
        current = current?.copy(type = type, state = ExecutorState.STARTED)
        _state.postValue(current)

        // Clearing the throughput at download start means a streaming test never sees the previous
        // download's value mid-run.
        if (type == DOWNLOAD) {
            downloadThroughput = null
        }
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        // Both numbers are formatted with PRECISION through localised before being posted as
        // strings.
        current = current?.copy(type = type, state = ExecutorState.PROGRESS, progress = progress.localised(PRECISION), value = value.localised(PRECISION))
        _state.postValue(current)
    }

    override fun onComplete(type: TestType, result: IResult?) {
        if (type == DOWNLOAD) {
            // The ?: keeps the connection seen at the first download completion, even if
            // updateConnection changes it later in the sequence.
            downloadThroughput  = (result as HttpResult).throughput
            downloadConnectionType = downloadConnectionType ?: mutableConnectionType
            downloadConnectionName = downloadConnectionName ?: mutableConnectionName
        }

        // The state update is launched on the Main dispatcher, after the download fields above
        // have been set synchronously. Data usage is posted from the result and is null when the
        // result is null.
        launch(Dispatchers.Main) {
            current = current?.copy(type = type, state = ExecutorState.COMPLETE, progress = "100", value = null, result = result)
            _state.postValue(current)
            _dataUsage.postValue(result?.usage)
        }
    }

    override fun onProgress(event: YouTubeStatusEvent) {
        // The progress comes from the event's code through toProgress, and the value shows the
        // resolution and quality.
        current = current?.copy(type = STREAMING, state = ExecutorState.PROGRESS, progress = event.code.toProgress(), value = "${event.screenResolution} ${event.quality}")
        "YOUTUBE progress =$current"
        _state.postValue(current)
    }

    override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {
        // When terminateOnError is true, the state becomes ERROR with ERROR_IN_TEST. When it is
        // false, or there is no agent, the failed test is reported as COMPLETE with progress "100"
        // and its result, so the sequence continues.
        current = if (agent?.terminateOnError  ?: false) current?.copy(type = type, state = ExecutorState.ERROR, errorCode = ERROR_IN_TEST) else current?.copy(type = type, state = ExecutorState.COMPLETE, progress = "100", value = null, result = result)
        // Analytics is called only when terminateOnError is non-null, and that flag is passed as
        // the last argument.
        agent?.terminateOnError?.apply {
            AnalyticsManager.testFailed(type, false, this)
        }
        _state.postValue(current)
    }

    override fun onCancelled(type: TestType) {
        current = current?.copy(type = type, state = ExecutorState.CANCELLED)
        _state.postValue(current)
    }

    override fun onAllComplete(results: TestResults?) {
        // The type is cleared, and the AllComplete state carries the connection captured during
        // download, which is null if no download completed.
        current = current?.copy(type = null, state = ExecutorState.AllComplete(downloadConnectionType, downloadConnectionName))
        _state.postValue(current)

        _testId.postValue(results?.testId)

        val lat = localStore?.latitude()?.toDouble()
        val lng = localStore?.longitude()?.toDouble()

        launch(Dispatchers.IO) {
            // The download-time connection is preferred, with a fallback to the latest connection.
            val connectionType = downloadConnectionType ?: mutableConnectionType
            val connectionName = downloadConnectionName ?: mutableConnectionName
            val isp = mutableIspName
            // Each part is interpolated even when it is null. A server "h" at "loc" with distance
            // 12.5 gives "h:::loc:::12.5", and no server gives "null:::null:::null".
            val serverName = "${mutableServer?.hostname}:::${mutableServer?.location}:::${mutableServer?.distance}"

            repository?.insertResult(connectionType, connectionName, isp, false, serverName, results, lat, lng)
        }

        // This runs without waiting for the insert launched above, and it reports the latest
        // connection values rather than the download-time ones.
        AnalyticsManager.testSequenceComplete(results?.testId, lat, lng, mutableConnectionType, mutableConnectionName, mutableIspName, false, mutableServer)
    }

    override fun onCleared() {
        super.onCleared()

        // The listener is detached after cancelling, and current is nulled, so any callback that
        // still arrives posts null instead of a stale event.
        agent?.cancel()
        agent?.listener = null
        current = null
    }
}
