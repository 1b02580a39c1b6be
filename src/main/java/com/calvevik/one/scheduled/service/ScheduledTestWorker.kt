/*
 * Runs one scheduled measurement sequence as a WorkManager job. It first checks whether a run is
 * due and allowed, then resolves the ISP and, if needed, a target server, builds the list of test
 * factories from remote and stored settings, and hands them to a TestAgent. The agent's listener
 * callbacks drive the rest: they update the running notification and last-run timestamp, track
 * download throughput and mobile data usage, and at the end store the result, send analytics and
 * post a completion notification. The worker thread waits on a CountDownLatch that those callbacks
 * count down, for at most 180 seconds. Gating checks end early through retry() or failure(), which
 * log and report the reason.
 */
package com.calvevik.one.scheduled.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.HttpModule
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.PerformanceModule
import com.calvevik.android.TestType
import com.calvevik.android.WebGetModule
import com.calvevik.android.YouTubeModule
import com.calvevik.android.extensions.listener
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.dto.Result as IspResult
import com.calvevik.android.model.interactor.impl.IspInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.state.impl.LocalStore
import com.calvevik.android.network.client.ApiClient
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.android.network.server.Server
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.domain.configuration.schedulerConfiguration
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.scheduler.download
import com.calvevik.one.core.scheduler.latency
import com.calvevik.one.core.scheduler.upload
import com.calvevik.one.core.scheduler.webGet
import com.calvevik.one.core.scheduler.youTube
import com.calvevik.one.executor.SpeedTestConfig
import com.calvevik.one.scheduled.ISchedulerRemoteConfigRepository
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.model.IScheduledTestState
import com.calvevik.one.scheduled.notification.CompleteNotification
import com.calvevik.one.scheduled.notification.RunningNotification
import com.calvevik.one.scheduled.notification.channel.ScheduledNotificationChannel.COMPLETE_NOTIFICATION_ID
import com.calvevik.one.scheduled.notification.channel.ScheduledNotificationChannel.RUNNING_NOTIFICATION_ID
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

/**
 * Fields are set up in declaration order, and fields such as repository, networkState and
 * scheduledTestState read application, so the lazy cast runs while the worker is constructed.
 */
class ScheduledTestWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    /*
     *  Properties
     */

    private val application by lazy { applicationContext as BaseApplication }

    /**
     * Read once when the worker is built, so every check in this run uses this snapshot of the
     * stored settings.
     */
    private val storedConfiguration = SchedulerConfigurationStore(applicationContext).getConfiguration()

    private val firebase = FirebaseRemoteConfig.getInstance()

    /**
     * Parsed at construction from the "test_schedule" remote value; it supplies the per-test
     * settings, the inter-test delay and the server list URL used below.
     */
    private val remoteConfiguration = Gson().fromJson<RemoteScheduleConfiguration>(
        firebase.getString("test_schedule"),
        RemoteScheduleConfiguration::class.java
    ).let { it.schedulerConfiguration() }

    /**
     * Previous scheduled result, passed to the completion notification together with the newly
     * stored one.
     */
    private var lastResult: ResultEntity? = null

    private val repository = ResultRepository(application.database)

    private var runningNotification: Notification? = null

    private val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    private val networkState = application.sdk.networkState

    private val dataCapStore = DataCapConfigurationStore(context = applicationContext)

    private val schedulerRemoteConfigRepository = ISchedulerRemoteConfigRepository.instance()

    private val scheduledTestState = IScheduledTestState.newInstance(application)

    /**
     * Reset when a download test starts and set when it completes. The YouTube properties read it
     * through a lambda, so they get the value current when that lambda is called, not the value at
     * schema build time.
     */
    private var downloadThroughput: Int? = null
    private var isp: String? = null
    /**
     * Working copy of the data-cap settings; the complete callback adds each test's usage to it
     * and writes it back to the store.
     */
    private var dataCapConfiguration: DataCapConfiguration = dataCapStore.configuration
    private var targetServer: Server? = null
    /**
     * Created in fetchWorkerResult just before the gating checks; it stays null if the run ends
     * before that.
     */
    private var latch: CountDownLatch? = null

    /**
     * allComplete counts down once after the completion notification, only when notifications are
     * shown, and once after setting the result, so this count matches the number of countDown
     * calls on each path.
     */
    private val latchCount = if (storedConfiguration.showNotification) 2 else 1

    /*
     *  Work
     */

    override suspend fun doWork(): Result = coroutineScope {
        // A disabled schedule returns here without logging or analytics.
        if (!storedConfiguration.enabled) {
            return@coroutineScope Result.failure()
        }

        fetchWorkerResult()
    }

    private suspend fun fetchWorkerResult(): Result {
        Log.d(TAG, "Job[$TAG] started.")

        // A separate state instance from scheduledTestState; the last-run timestamp is read and
        // written through this one.
        val state = IScheduledTestState.newInstance(applicationContext)
        val lastScheduledTime = state.lastScheduledTestTimestamp
        val now = DateTime.now().millis
        val currentWindow = scheduledTestState.selectedScheduleFrequency
        // A stored frequency is compared with the millisecond delta directly, while the fallback
        // converts the selected frequency from seconds to milliseconds.
        val window = storedConfiguration.frequency ?: TimeUnit.SECONDS.toMillis(currentWindow)
        val delta = now - lastScheduledTime
        // Example: a one-hour window of 3,600,000 ms gives a tolerance of 2,880,000 ms, so a run
        // 40 minutes (2,400,000 ms) after the last one retries, while one 50 minutes (3,000,000
        // ms) after it proceeds.
        val tolerance = WINDOW_TOLERANCE * window

        Log.d(TAG, "stored[$lastScheduledTime] -> current[$now] -> delta[$delta] -> window[$window]")

        // Skip if test has run recently
        if (delta < tolerance) {
            // Returns a retry so WorkManager schedules another attempt later instead of dropping
            // the work.
            return retry("Scheduled test has already run within the preconfigured window.")
        }

        // Initialise latch
        latch = CountDownLatch(latchCount)

        // Determine if scheduled tests are declined remotely
        if (!schedulerRemoteConfigRepository.areScheduledTestEnabled()) {
            // Remote refusal returns directly, with no log or analytics event.
            return Result.failure()
        }

        // Determine if scheduled test should run on cellular network
        if (connectionType == ConnectionType.MOBILE) {
            if (!dataCapConfiguration.dataCapEnabled) {
                return failure("Mobile data usage not permitted.")
            }

            // The `!= false` comparison treats an unknown roaming state (null) the same as
            // roaming.
            if (!storedConfiguration.allowRoaming && networkState.getIsRoaming() != false) {
                return failure("Device is roaming cellular networks.")
            }

            // Blocks only when the cap is at least 1 and the monthly usage has reached it.
            // Example: cap 500 with usage 600 fails and usage 400 passes. A cap of 0 never
            // matches, so it sets no limit.
            if (dataCapConfiguration.dataCapValue in 1..dataCapConfiguration.dataCapMonthlyUsage) {
                return failure("Mobile data usage limit reached.")
            }
        }

        // Initialise notification
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The foreground notification id RUNNING_NOTIFICATION_ID is the one that showRunningNotification
            // updates and showCompleteNotification cancels.
            withContext((Dispatchers.Main)) {
                // Only below Android S does the worker call setForeground with this notification;
                // on newer versions the notifications go only through notificationManager.
                val notification = RunningNotification(applicationContext).create()

                setForeground(
                    ForegroundInfo(
                        RUNNING_NOTIFICATION_ID,
                        notification
                    )
                )

                runningNotification = notification
            }
        }

        // Get information on the detected ISP
        isp = this.resolveServiceProvider()

        // A successful lookup without a name maps to the unknown label, so null here means the
        // lookup returned Error or Exception.
        if (isp.isNullOrEmpty()) {
            return retry("Unable to resolve service provider.")
        }

        // Get the target server
        if (storedConfiguration.requireServer()) {
            // Null when the remote config has no server list URL or when server selection returns
            // none; both cases lead to a retry.
            targetServer = resolveTargetServer()

            if (targetServer == null) {
                return retry("Unable to resolve target server.")
            }
        }

        // Prepare the measurement schema
        val schema = prepareSchema()

        // Empty when every test is disabled remotely or excluded in the stored settings.
        if (schema.isEmpty()) {
            return failure("Test schema not configured.")
        }

        // Get last result
        lastResult = withContext(Dispatchers.IO) {
            // Loaded before this run's result is inserted in allComplete, so it holds the earlier
            // result.
            repository.loadLastScheduledResult()
        }

        var workerResult: Result? = null

        // Get the SDK and prepare the test agent
        val sdk = (applicationContext as BaseApplication).sdk
        // The agent gets the remote inter-test delay and the "scheduled-test" label; the two false
        // flags are passed as they stand.
        val agent = TestAgent(sdk, remoteConfiguration.interTestDelay, "scheduled-test", false, false)

        // Register test agent listener
        agent.listener {
            initialised { t ->
                GlobalScope.launch(Dispatchers.Main) {
                    // The label comes from the test type's simple class name, lower-cased, and
                    // feeds the notification text below.
                    val measurement = t.javaClass.simpleName.lowercase(Locale.getDefault())

                    showRunningNotification("Running $measurement measurement")

                    // Written at the start of each test, so a sequence that later times out still
                    // counts toward the skip window on the next run.
                    state.lastScheduledTestTimestamp = DateTime.now().millis
                }

                // This reset runs directly in the callback, not inside the launched coroutine.
                if (t == DOWNLOAD) {
                    downloadThroughput = null
                }
            }

            complete { t, p ->
                // Update download throughput
                if (t == DOWNLOAD) {
                    // Download results are cast to HttpResult, so this line throws if a download
                    // reports another result type.
                    downloadThroughput = (p as HttpResult).throughput
                }

                // Update data usage on a mobile network
                if (connectionType == ConnectionType.MOBILE) {
                    // A missing result adds 0 usage.
                    val usage = p?.usage ?: 0L

                    dataCapConfiguration = dataCapConfiguration.copy(
                        dataCapMonthlyUsage = dataCapConfiguration.dataCapMonthlyUsage + usage,
                        dataCapTotalUsage = dataCapConfiguration.dataCapTotalUsage + usage
                    )

                    // Saved after every test, so usage already counted is kept even if the run
                    // stops before allComplete.
                    dataCapStore.putConfiguration(dataCapConfiguration)
                }
            }

            allComplete {
                // Launched in GlobalScope, so it runs outside fetchWorkerResult's coroutine; the
                // waiting thread learns the outcome only through workerResult and the latch.
                GlobalScope.launch(Dispatchers.Main) {
                    val entity = withContext(Dispatchers.IO) {
                        val app = applicationContext
                        val store = LocalStore(app)
                        val lat = store.latitude()?.toDouble()
                        val lng = store.longitude()?.toDouble()
                        val conn = connectionName()

                        AnalyticsManager.testSequenceComplete(
                            testId = agent.results.testId,
                            latitude = lat,
                            longitude = lng,
                            connectionType = connectionType,
                            connectionName = conn,
                            ispName = isp,
                            isScheduled = true,
                            server = targetServer
                        )

                        val connType = connectionType
                        val server = targetServer
                        // Joins hostname, location and distance with ":::"; a missing server or
                        // field appears as the text "null".
                        val serverId = "${server?.hostname}:::${server?.location}:::${server?.distance}"

                        // Inserted as a scheduled result together with the coordinates, connection
                        // name and ISP gathered above.
                        val stored = repository.insertResult(connType, conn, isp, true, serverId, agent.results, lat, lng)

                        AnalyticsManager.testSequenceResultStored(agent.results.testId)

                        stored
                    }

                    // The countDown inside this block is the extra count that latchCount reserves
                    // when notifications are shown.
                    if (storedConfiguration.showNotification) {
                        this@ScheduledTestWorker.showCompleteNotification(entity)
                        latch?.countDown()
                    }

                    state.lastScheduledTestTimestamp = DateTime.now().millis

                    // Set before the last countDown, so once await returns because the latch
                    // opened, the waiting thread sees this value.
                    workerResult = success()

                    latch?.countDown()
                }
            }
        }

        // Update the agent
        agent.initialise()
        // Passed as a copy in the order prepareSchema built it: latency, download, upload, WebGet,
        // YouTube.
        agent.setSchema(schema.toMutableList())
        agent.start()

        // The boolean from await is ignored. After a timeout or an interrupt, workerResult is
        // still null, so the run reports failure.
        return try {
            // Wait for completion
            latch?.await(180, TimeUnit.SECONDS)

            workerResult ?: failure("Something went wrong.")
        } catch (e: InterruptedException) {
            failure("Something went wrong.")
        }
    }
    
    /**
     * Each test is added only when it is enabled in the remote schedule and included in the stored
     * settings. A module call that returns null simply leaves that test out.
     */
    private fun prepareSchema(): MutableList<IRunnerFactory<TestType, ITestProperties, IResult>> {
        val factories = mutableListOf<IRunnerFactory<TestType, ITestProperties, IResult>>()

        val latencyConfig = remoteConfiguration.latency()
        val downloadConfig = remoteConfiguration.download()
        val uploadConfig = remoteConfiguration.upload()
        val webGetConfig = remoteConfiguration.webGet()
        val youTubeConfig = remoteConfiguration.youTube()

        // Determine which test modules to initialise
        val webGetModule = if (webGetConfig.enabled && storedConfiguration.includeWebGet) WebGetModule.instance else null
        val youTubeModule = if (youTubeConfig.enabled && storedConfiguration.includeYouTube) YouTubeModule.instance else null
        val latencyModule = if (latencyConfig.enabled && storedConfiguration.includeLatency) PerformanceModule.instance else null
        // One HttpModule instance serves both download and upload, so it is fetched when either
        // one is wanted.
        val httpModule = if ((downloadConfig.enabled && storedConfiguration.includeDownload) || (uploadConfig.enabled && storedConfiguration.includeUpload)) HttpModule.instance else null

        // Add latency factory
        if (latencyConfig.enabled && storedConfiguration.includeLatency) {
            // Targets the resolved server's hostname and sends the remote port and packet count as
            // strings. The other timing values are fixed here.
            latencyModule?.latency(
                properties = PerformanceModule.properties(
                    host = targetServer?.hostname,
                    port = latencyConfig.port.toString(),
                    packetCount = latencyConfig.packetCount.toString(),
                    packetInterval = "25000",
                    percentile = 99,
                    pingIntervalMicroSecs = 50000,
                    updateIntervalSecs = 0.5f
                )
            )?.let { f ->
                factories.add(f)
            }
        }

        // Fetch override speedtest configuration from firebase
        val overrideJSON = firebase.getString("speedtest_config")
        // Optional remote override for the HTTP tests' host, port, path and size; when it parses
        // to null, every field falls back to the schedule values or defaults.
        val override = Gson().fromJson<SpeedTestConfig>(overrideJSON, SpeedTestConfig::class.java)


        // Add download factory
        if (downloadConfig.enabled && storedConfiguration.includeDownload) {
            httpModule?.download(
                properties = HttpModule.properties(
                    host = override?.hostname ?: targetServer?.hostname.toString(),
                    port = (override?.port ?: downloadConfig.port).toString(),
                    duration = (downloadConfig.duration / 1000.0).toString(),
                    threads = downloadConfig.threads,
                    0.5f,
                    path = override?.path ?: "",
                    size = override?.size ?: 1000
                )
            )?.let {
                factories.add(it)
            }
        }

        // Add upload factory
        if (uploadConfig.enabled && storedConfiguration.includeUpload) {
            httpModule?.upload(
                properties = HttpModule.properties(
                    host = override?.hostname ?: targetServer?.hostname.toString(),
                    port = (override?.port ?: uploadConfig.port).toString(),
                    duration = (uploadConfig.duration / 1000.0).toString(),
                    threads = uploadConfig.threads,
                    0.5f,
                    path = override?.path ?: "",
                    size = override?.size ?: 1000
                )
            )?.let {
                factories.add(it)
            }
        }

        // Add WebGet factory
        if (webGetConfig.enabled && storedConfiguration.includeWebGet) {
            webGetModule?.browsing(
                properties = WebGetModule.properties(
                    baseUrl = webGetConfig.url,
                    connectionTimeout = webGetConfig.connectionTimeoutMills,
                    transferTimeout = webGetConfig.transferTimeoutMills
                )
            )?.let { f ->
                factories.add(f)
            }
        }

        // Add YouTube factory
        if (youTubeConfig.enabled && storedConfiguration.includeYouTube) {
            youTubeModule?.streaming(
                properties = YouTubeModule.properties(
                    videoUrl = youTubeConfig.url,
                    maxTime = (youTubeConfig.maximumTime / 1000.0).toInt(),
                    range = (youTubeConfig.range / 1000.0).toInt(),
                    maxTimeToConclusion = 60,
                    maxBitrate = { downloadThroughput },
                    useLabMode = false
                )
            )?.let { f ->
                factories.add(f)
            }
        }

        return factories
    }

    /*
     *  Utilities
     */

    private val connectionType get() =
        when {
            // Computed on every access, in the order mobile, Wi-Fi, Ethernet, so callbacks see the
            // network type at the time they run.
            networkState.isConnectedMobile() -> ConnectionType.MOBILE
            networkState.isConnectedWifi() -> ConnectionType.WIFI
            networkState.isConnectedEthernet() -> ConnectionType.ETHERNET
            else -> ConnectionType.NONE
        }

    private suspend fun resolveServiceProvider(): String? {
        // A new API client and interactor are created for each lookup.
        val interactor = IspInteractor(ApiClient())

        return withContext(Dispatchers.IO) {
            when (val result = interactor.fetchIspInfo()) {
                is IspResult.Success -> {
                    // A successful response without an ISP name yields the localized unknown
                    // label, which passes the emptiness check in fetchWorkerResult.
                    result.body?.data?.ispName ?: applicationContext.getString(R.string.unknown)
                }
                is IspResult.Error,
                is IspResult.Exception -> {
                    null
                }
            }
        }
    }

    private suspend fun resolveTargetServer(): Server? {
        // Without a server list URL no selection is attempted and null is returned.
        remoteConfiguration.serverListUrl?.let { url ->
            val factory = IServerSelection.Factory.newInstance(applicationContext)

            return@resolveTargetServer withContext(Dispatchers.IO) {
                factory.serverSelection(url)
            }
        }

        return null
    }

    private suspend fun connectionName(): String {
        return withContext(Dispatchers.IO) {
            // Ethernet is checked before Wi-Fi here, the reverse of connectionType's order after
            // mobile.
            if (networkState.isConnectedEthernet()) {
                application.getString(ConnectionType.ETHERNET.labelResId)
            } else if (networkState.isConnectedWifi()) {
                // On Wi-Fi the name is the SSID.
                networkState.getSsid()
            } else {
                // Otherwise, the name is built as "technology (subtype)" and upper-cased.
                val tech = networkState.fetchCellularTechnology()
                val subtype = networkState.fetchSubTypeName()
                "$tech ($subtype)".uppercase(Locale.getDefault())
            }
        }
    }

    /*
     *  Notifications
     */

    private fun showCompleteNotification(result: ResultEntity?) {
        // On N and below the complete notification reuses RUNNING_NOTIFICATION_ID, so it replaces the
        // running one after the cancel. Newer versions post it under its own id.
        val id = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) COMPLETE_NOTIFICATION_ID else RUNNING_NOTIFICATION_ID

        // The running notification is cancelled before the completion one is posted; on N and
        // below the new notification then takes over the same id.
        notificationManager.cancel(RUNNING_NOTIFICATION_ID)

        // Built from the stored settings, the previous scheduled result and the newly stored one,
        // which may be null.
        val notification = CompleteNotification(applicationContext).create(storedConfiguration, lastResult, result)

        notificationManager.notify(id, notification)
    }

    private suspend fun showRunningNotification(message: String) {
        coroutineScope {
            withContext(Dispatchers.Main) {
                val notification = RunningNotification(applicationContext).create(message)
                // Publishes empty progress data before each notification update.
                setProgress(Data.EMPTY)

                // Uses the same id as the foreground notification, so each test start replaces the
                // previous running message.
                notificationManager.notify(RUNNING_NOTIFICATION_ID, notification)

                runningNotification = notification
            }
        }
    }

    /*
     *  Worker Result Analytics
     */

    private fun success(): Result {
        // Logs and reports a success status to analytics with no reason.
        Log.d(TAG, "Job[$TAG] finished: Success")
        AnalyticsManager.scheduledTestStatus("success", null)
        return Result.success()
    }

    /**
     * Logs and reports to analytics only when a reason is given. Calls without a reason skip both.
     */
    private fun failure(reason: String? = null): Result {
        if (reason != null) {
            Log.d(TAG, "Job[$TAG] failed: $reason")
            AnalyticsManager.scheduledTestStatus("failure", reason)
        }
        return Result.success()
    }

    private fun retry(reason: String? = null): Result {
        if (reason != null) {
            // Logs and reports only when a reason is given; Result.retry() lets WorkManager run
            // the work again later under its retry policy.
            Log.d(TAG, "Job[$TAG] retry: $reason")
            AnalyticsManager.scheduledTestStatus("retry", reason)
        }
        return Result.retry()
    }

    /*
     *  Companion
     */

    companion object {
        private val TAG = ScheduledTestWorker::class.java.simpleName

        /**
         * Multiplies the schedule window in fetchWorkerResult, so a run is skipped when less than
         * 80% of the window has passed since the last one.
         */
        private const val WINDOW_TOLERANCE = 0.8f // 80% of the window
    }
}
