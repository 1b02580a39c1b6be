/*
 * Runs a set of network tests, shows their live progress and results, and offers a restart that
 * first works out the current connection. Launch extras fill the configuration fields.
 * initialiseViewModel turns those fields into a TestAgent, repository, server selection and ISP
 * lookup, all handed to ExecutorViewModel through its factory, so extras must be handled first.
 * Observers on the view model's LiveData drive everything else: test state events fill or scroll
 * result rows, the resolved server fills the target line, data usage goes into the data cap store,
 * and a test id ends the run. A wake lock and a screen lock are taken when a run starts and
 * released on error, cancellation or completion. The connection fields are shared and rewritten by
 * the restart button, the alert panel actions and the cellular-bearer refresh, and each of these
 * then pushes the new values to the header and the view model.
 */
package com.calvevik.one.executor.presentation

import android.Manifest
import android.annotation.SuppressLint
import android.animation.LayoutTransition
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.BROWSING
import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.STREAMING
import com.calvevik.android.TestType
import com.calvevik.android.UPLOAD
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.android.model.interactor.impl.IspInteractor
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.network.client.ApiClient
import com.calvevik.android.network.server.IServerSelection
import com.calvevik.android.network.server.Server
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.clickWithDebounce
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.ext.requireServer
import com.calvevik.one.core.ext.screenLock
import com.calvevik.one.core.ext.toPx
import com.calvevik.one.core.ext.wakeLock
import com.calvevik.one.core.model.HaversineDelegate
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.ExecutorState
import com.calvevik.one.core.model.domain.ExecutorStateEvent
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.network.technologyDescription
import com.calvevik.one.core.view.HeaderView
import com.calvevik.one.core.view.SingleResultRowView
import com.calvevik.one.core.view.alert.AlertDelegate
import com.calvevik.one.executor.R
import com.calvevik.one.executor.databinding.ActivityExecutorBinding
import com.calvevik.one.executor.factory.ExecutorViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger

/**
 * Implements HeaderView.Listener so that opening or closing the header shows or hides the ISP
 * details view (see onStateChanged).
 */
@SuppressLint("Registered")
@AndroidEntryPoint
class ExecutorActivity :
    Hilt_ExecutorActivity(),
    IFeature,
    HeaderView.Listener {

    /**
     * Read with getInt, which gives 0 when the extra is missing, so after handleExtras this is
     * never null.
     */
    internal var panelId: Int? = null
    /**
     * Shared connection state. It starts from the launch extra and is overwritten by the restart
     * button, the alert panel actions and updateCellularBearer, each of which rebinds the header
     * and calls model.updateConnection with the new value.
     */
    internal var connectionType: ConnectionType? = null
    /**
     * Display label for the connection: the SSID on Wi-Fi, an upper-cased technology description
     * on mobile, the Ethernet label, or null when disconnected. It is not read from extras.
     */
    internal var connectionName: String? = null
    /**
     * From the launch extra; set to null whenever a restart or retry finds no connection. It is
     * passed to AnalyticsManager.restartTest on every ISP update.
     */
    private var ispName: String? = null
    private var executorConfiguration: ExecutorConfiguration? = null
    private var remoteScheduleConfiguration: RemoteScheduleConfiguration? = null
    /**
     * Copied from the application in initialiseViewModel and passed as the first argument to every
     * technologyDescription call.
     */
    internal var doNotShowNRNSA: Boolean = false
    /**
     * Created in initialiseViews; until then the data usage observer and the mobile restart path
     * skip it through the safe calls.
     */
    private var dataCapStore: DataCapConfigurationStore? = null
    /**
     * Holds the type reported by the view model's lastTest stream. When a COMPLETE event carries
     * this type, updateRowResult reveals the test id row.
     */
    private var lastTest: TestType? = null
    private var toolbar: Toolbar? = null
    private var toolbarTitle: TextView? = null

    /**
     * Assigned in initialiseViewModel. Observers, listeners and panel actions all read it, so they
     * must not run before that.
     */
    internal lateinit var model: ExecutorViewModel
    /**
     * Acquired in initialiseObservers and again in startTests. It is released on ERROR, CANCELLED
     * and both all-complete states, but set to null only in disposeObservers.
     */
    private var wakeLock: PowerManager.WakeLock? = null
    internal lateinit var networkState: INetworkState
    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE does no locking, so the first access
     * must not race across threads.
     */
    internal val binding: ActivityExecutorBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityExecutorBinding.inflate(layoutInflater)
    }
    /**
     * Set from sdk.store. Its latitude and longitude are the device side of the server distance in
     * serverObserver.
     */
    private var localStore: ILocalStore? = null

    /**
     * Intent extra keys. Callers must use these exact strings, because handleExtras looks values
     * up only by them.
     */
    companion object {
        private const val SCREEN_NAME = "screen-executor"
        const val EXTRA_PANEL_ID = "executor::panel::id"
        const val EXTRA_CONNECTION_TYPE = "executor::connection::type"
        const val EXTRA_EXECUTOR_CONFIGURATION = "executor::configuration"
        const val EXTRA_REMOTE_SCHEDULE_CONFIGURATION = "executor::remote::schedule:configuration"
        const val EXTRA_ISP_NAME = "extra::isp::name"
    }

    /**
     * On API 33 and later, the typed getSerializable returns null for a missing or mismatched
     * value. Older releases use the untyped call with as?, which also gives null instead of
     * throwing on the wrong type. Missing keys leave the configuration fields null, and
     * initialiseViews then hides every test row.
     */
    override fun handleExtras(bundle: Bundle) {
        panelId = bundle.getInt(EXTRA_PANEL_ID)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            connectionType =
                bundle.getSerializable(
                    EXTRA_CONNECTION_TYPE,
                    ConnectionType::class.java
                )
        } else {
            @Suppress("DEPRECATION")
            connectionType = bundle.getSerializable(EXTRA_CONNECTION_TYPE) as? ConnectionType
        }
        // getString returns null when the extra is absent. initialiseViews then shows the
        // not-connected text in the details view.
        ispName = bundle.getString(EXTRA_ISP_NAME)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            executorConfiguration = bundle.getSerializable(
                EXTRA_EXECUTOR_CONFIGURATION,
                ExecutorConfiguration::class.java
            )
            remoteScheduleConfiguration = bundle.getSerializable(
                EXTRA_REMOTE_SCHEDULE_CONFIGURATION,
                RemoteScheduleConfiguration::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            executorConfiguration =
                bundle.getSerializable(EXTRA_EXECUTOR_CONFIGURATION) as? ExecutorConfiguration
            @Suppress("DEPRECATION")
            remoteScheduleConfiguration =
                bundle.getSerializable(EXTRA_REMOTE_SCHEDULE_CONFIGURATION) as? RemoteScheduleConfiguration
        }
    }

    /**
     * Builds every dependency and the view model. The remote config flag
     * executor_supports_failover is read once here and decides both the inter-test delay and the
     * failover argument given to TestAgent.
     */
    override fun initialiseViewModel() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val supportsFailOver =
            remoteConfig.getBoolean("executor_supports_failover")
        Logger.i("Supports FailOver [$supportsFailOver]")

        val sdk = (application as BaseApplication).sdk
        networkState = sdk.networkState

        doNotShowNRNSA = (application as BaseApplication).doNotShowNRNSA

        val apiClient = ApiClient()

        val serverSelection = IServerSelection.Factory.newInstance(this)

        val ispInteractor = IspInteractor(apiClient)

        // A schedule's interTestDelay wins when present. Otherwise the delay is 2500 ms with
        // failover and 500 ms without. Example: no schedule and the flag true gives 2500L; a
        // schedule with interTestDelay 1000 gives 1000 whatever the flag says.
        val delay = remoteScheduleConfiguration?.interTestDelay ?:
            if (supportsFailOver) 2500L else 500L

        // The delay and the failover flag computed above are passed positionally as the second and
        // fifth constructor arguments.
        val sdkTestAgent = TestAgent(
            sdk,
            delay,
            null,
            false,
            supportsFailOver
        )

        val repository =
            ResultRepository((application as BaseApplication).database)

        // Assigned before the factory is built, so the factory and serverObserver see the SDK
        // store rather than null.
        localStore = sdk.store

        // Each field is passed as it stands at this moment. connectionName is not set by
        // handleExtras, so it holds whatever the label lookup or a restart has assigned so far.
        val factory =
            ExecutorViewModelFactory(
                firebaseRemoteConfig = remoteConfig,
                executorConfiguration = executorConfiguration,
                remoteScheduleConfiguration = remoteScheduleConfiguration,
                serverSelection = serverSelection,
                ispInteractor = ispInteractor,
                agent = sdkTestAgent,
                repository = repository,
                connectionType = connectionType,
                connectionName = connectionName,
                ispName = ispName,
                localStore = localStore,
            )

        // ViewModelProvider keeps one ExecutorViewModel per activity across configuration changes.
        // The factory is used only when no instance exists yet.
        model =
            ViewModelProvider(this, factory)[ExecutorViewModel::class.java]
    }

    /**
     * Five streams use observeForever, which is not tied to the lifecycle, so disposeObservers
     * must remove each one. The ISP stream is lifecycle-bound. After registering, it takes the
     * wake lock and screen lock and then starts the first run with model.initialise.
     */
    override fun initialiseObservers() {
        model.targetServer.observeForever(serverObserver)
        model.state.observeForever(stateObserver)
        model.dataUsage.observeForever(dataUsageObserver)
        model.testId.observeForever(testIdObserver)
        model.lastTest.observeForever(lastTestObserver)
        // A new lifecycle-bound observer is created here. It is removed automatically, which is
        // why disposeObservers does not touch it. Each ISP emission restarts the tests (see
        // ispObserver).
        model.isp.observe(this, ispObserver())
        wakeLock = wakeLock()
        window?.screenLock(true)
        launch {
            model.initialise()
        }
    }

    /**
     * Mirrors initialiseObservers for the five forever-observers. It releases the wake lock only
     * if held and then drops the reference, so a later startTests creates a fresh one.
     */
    override fun disposeObservers() {
        model.targetServer.removeObserver(serverObserver)
        model.state.removeObserver(stateObserver)
        model.dataUsage.removeObserver(dataUsageObserver)
        model.testId.removeObserver(testIdObserver)
        model.lastTest.removeObserver(lastTestObserver)
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
            }
            wakeLock = null
        }
    }

    override fun activityViewBinding(): ViewBinding =
        binding

    /**
     * Sets up the toolbar, header, details view and row visibility, then resolves a readable
     * connection label off the main thread.
     */
    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)
        // Appearing and disappearing animations are turned off, so rows shown or hidden by
        // visibility changes switch at once while the container still animates other layout
        // changes.
        val layoutTransition = LayoutTransition()
        layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING)
        layoutTransition.disableTransitionType(LayoutTransition.APPEARING)
        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The data cap store is created here, so until initialiseViews runs, dataCapStore stays
        // null and its users do nothing.
        dataCapStore = DataCapConfigurationStore(this)
        binding.executorContainer.layoutTransition = layoutTransition
        toolbar?.title = getString(R.string.executor_title)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        toolbar?.correctFont("fonts/Roboto-Medium.ttf")
        toolbarTitle?.text = getString(R.string.executor_title)
        // The header is bound right away, with an empty label if connectionName is still null.
        // bindConnectionLabel replaces it once the lookup below finishes.
        binding.headerView.bind(connectionType, connectionName.orEmpty())

        val detailsView = binding.detailsView
        if (ispName.isNullOrEmpty()) {
            detailsView.bind(getString(R.string.not_connected))
        } else {
            detailsView.bind(ispName.toString())
        }

        // Each block appears only when its configuration flag is true. With a null configuration,
        // every comparison against true fails and all these views are hidden. latJitPlContainer
        // covers the latency, jitter and packet loss rows together.
        binding.targetServerView.visibility =
            if (executorConfiguration?.requireServer() == true) View.VISIBLE else View.GONE
        binding.downloadRow.visibility =
            if (executorConfiguration?.includeDownload == true) View.VISIBLE else View.GONE
        binding.uploadRow.visibility =
            if (executorConfiguration?.includeUpload == true) View.VISIBLE else View.GONE
        binding.latJitPlContainer.visibility =
            if (executorConfiguration?.includeLatency == true) View.VISIBLE else View.GONE
        binding.youtubeRow.visibility =
            if (executorConfiguration?.includeYouTube == true) View.VISIBLE else View.GONE
        binding.webGetRow.visibility =
            if (executorConfiguration?.includeWebGet == true) View.VISIBLE else View.GONE

        // The SSID and the network description are fetched on the IO dispatcher, and the header is
        // rebound on the main thread afterwards. Example: on Wi-Fi, an SSID of <unknown ssid>
        // (what Android reports without location access) becomes the location permission hint. On
        // mobile, the technology description is upper-cased. Any type not listed gives an empty
        // label.
        if (connectionType != null) {
            val networkState = (application as BaseApplication).sdk.networkState
            launch(Dispatchers.IO) {
                connectionName =
                    when (connectionType) {
                        ConnectionType.ETHERNET ->
                            getString(ConnectionType.ETHERNET.labelResId)
                        ConnectionType.WIFI -> {
                            val ssid = networkState.getSsid()
                            if (ssid == "<unknown ssid>") {
                                getString(R.string.location_permission_hint)
                            } else {
                                ssid
                            }
                        }
                        ConnectionType.MOBILE -> {
                            val networkDescription = networkState.fetchNetworkDescription()
                            val string = technologyDescription(
                                doNotShowNRNSA,
                                networkDescription.cellularTechnology,
                                networkDescription.subTypeName
                            )
                            string.uppercase(Locale.getDefault())
                        }
                        ConnectionType.NONE -> getString(R.string.not_connected)
                        else -> {
                            ""
                        }
                    }
                // The views must be touched on the main thread, so the label is only written to
                // the header after switching back.
                withContext(Dispatchers.Main) {
                    bindConnectionLabel()
                }
            }
        }
    }

    /**
     * The restart button is debounced to one accepted click per 1000 ms. It either explains why
     * there is no network or re-resolves the connection before starting a new run.
     */
    override fun initialiseListeners() {
        binding.headerView.listener = this

        binding.tvRestartTests.clickWithDebounce(1000L) {
            val supportsFailOver = model.supportsFailOver
            // With failover on and no connection, only an explanatory alert is shown. Airplane
            // mode is checked first, then mobile data off (with a wording for Wi-Fi also off). If
            // neither is the case, the click does nothing.
            if (supportsFailOver == true && !networkState.isConnected()) {
                if (networkState.getIsAirplaneModeEnabled() == true) {
                    this.showNetworkStatusAlert(
                        getString(R.string.airplane_title),
                        getString(R.string.device_in_airplane_mode)
                    )
                } else if (networkState.getIsMobileDataEnabled() == false) {
                    if (networkState.getIsWifiEnabled() == false) {
                        this.showNetworkStatusAlert(
                            getString(R.string.mobile_data_and_wifi_title),
                            getString(R.string.mobile_data_and_wifi_disabled)
                        )
                    } else {
                        this.showNetworkStatusAlert(
                            getString(R.string.mobile_data_title),
                            getString(R.string.mobile_data_disabled)
                        )
                    }
                }
            } else {
                // The branches below switch on the ConnectivityManager TYPE_* constants returned
                // by getNetWorkConnectionType.
                if (networkState.isConnected()) {
                    when (networkState.getNetWorkConnectionType()) {
                        // Wi-Fi: the SSID becomes the label, with <unknown ssid> shown as the
                        // location permission hint. The view model is updated before
                        // refreshWifiResults starts the run.
                        ConnectivityManager.TYPE_WIFI -> {
                            this.connectionType = ConnectionType.WIFI
                            this.connectionName = networkState.getSsid()
                            binding.headerView.bind(
                                connectionType,
                                if (connectionName == "<unknown ssid>") {
                                    getString(R.string.location_permission_hint)
                                } else {
                                    connectionName.toString()
                                }
                            )
                            model.updateConnection(connectionType, connectionName)
                            launch {
                                this@ExecutorActivity.refreshWifiResults()
                            }
                        }
                        // Mobile does not start tests directly. displayDataUsageAlert either asks
                        // the user first (capped plan) or starts at once (unlimited). With no
                        // stored configuration, nothing happens.
                        ConnectivityManager.TYPE_MOBILE -> {
                            dataCapStore?.let {
                                val configuration = it.configuration
                                if (configuration != null) {
                                    this.displayDataUsageAlert(
                                        configuration,
                                        configuration.dataCapValue
                                    )
                                }
                            }
                        }
                        // Ethernet uses the enum's own label resource as the connection name.
                        ConnectivityManager.TYPE_ETHERNET -> {
                            this.connectionType = ConnectionType.ETHERNET
                            this.connectionName = getString(ConnectionType.ETHERNET.labelResId)
                            binding.headerView.bind(connectionType, connectionName.toString())
                            model.updateConnection(connectionType, connectionName)
                            launch {
                                this@ExecutorActivity.refreshEthernetResults()
                            }
                        }
                        else -> {
                            // Connected, but with a type not handled above: the connection is
                            // treated as NONE. With failover, refreshFailOverResults still tries
                            // the cellular bearer before running; without it, the server list
                            // error is shown.
                            this.connectionType = ConnectionType.NONE
                            this.connectionName = null
                            binding.headerView.bind(connectionType, getString(R.string.not_connected))
                            if (model.supportsFailOver == true) {
                                launch {
                                    this@ExecutorActivity.refreshFailOverResults()
                                }
                            } else {
                                this.showError(
                                    getString(R.string.something_went_wrong),
                                    getString(R.string.server_list_error)
                                )
                            }
                        }
                    }
                } else {
                    // No connection: the connection type, name and ISP are all cleared, and the
                    // header and details both show not connected before the run starts or the
                    // error shows.
                    this.connectionType = ConnectionType.NONE
                    this.connectionName = null
                    this.ispName = null
                    binding.detailsView.bind(getString(R.string.not_connected))
                    binding.headerView.bind(connectionType, getString(R.string.not_connected))
                    if (model.supportsFailOver == true) {
                        startTests()
                    } else {
                        this.showError(
                            getString(R.string.something_went_wrong),
                            getString(R.string.server_list_error)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each emission, including null, rebinds the details view and starts a new run. The literal
     * string null is treated the same as a missing ISP.
     */
    private fun ispObserver() =
        Observer<String?> {
            if (it.isNullOrEmpty() || it.contentEquals("null")) {
                binding.detailsView.bind(getString(R.string.not_connected))
            } else {
                binding.detailsView.bind(it)
            }
            startTests()
            AnalyticsManager.restartTest(connectionType, ispName)
        }

    /**
     * Binds the target server line and records the distance on the view model, then calls
     * model.createSchema on every emission, null included.
     */
    private val serverObserver =
        Observer<Server> {
            if (it == null) {
                binding.targetServerView.bindServer(null)
                AnalyticsManager.serverNotResolved()
            } else {
                // The computed distance is used only when coarse location is granted and the view
                // model's displayServerDistance flag is true. It is a haversine distance from the
                // local store's stored latitude and longitude to the server.
                if (permissionStatus(Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PermissionStatus.PERMISSION_GRANTED &&
                    model.displayServerDistance.value == true
                ) {
                    val distance =
                        HaversineDelegate.resolveDistance(
                            it,
                            localStore?.latitude(),
                            localStore?.longitude()
                        )
                    model.updateServerDistance(distance)
                    binding.targetServerView.bindServer(
                        "${it.location} (${
                            getString(
                                R.string.kilometres,
                                distance?.localised(5)
                            )
                        })"
                    )
                } else {
                    // Otherwise the server's own distance field is stored and only its location
                    // name is shown.
                    model.updateServerDistance(it.distance)
                    binding.targetServerView.bindServer(it.location.toString())
                }
                AnalyticsManager.serverResolved(it)
            }
            model.createSchema()
        }

    /**
     * Maps each ExecutorStateEvent onto the result rows. A null event gives a null state and falls
     * to the final branch, which only logs.
     */
    private val stateObserver =
        Observer<ExecutorStateEvent> {
            when (val state = it?.state) {
                // INITIALISED and PROGRESS both refresh the cellular bearer, so the header follows
                // a change of mobile technology during a run. On other connections that refresh
                // returns without changes.
                ExecutorState.INITIALISED -> {
                    this.initialiseRow(it.type)
                    launch {
                        updateCellularBearer()
                    }
                }
                ExecutorState.STARTED -> this.startRow(it.type)
                ExecutorState.PROGRESS -> {
                    this.updateRowProgress(it.type, it.value)
                    launch {
                        updateCellularBearer()
                    }
                }
                ExecutorState.COMPLETE -> this.updateRowResult(it.type, it.result)
                // The locks are released but wakeLock is kept. The next startTests releases it
                // again only if it is held and then takes a new one.
                ExecutorState.ERROR -> {
                    // Cannot proceed with test
                    binding.progressContainer.visibility = View.INVISIBLE
                    val title = getString(R.string.something_went_wrong)
                    // ERROR_SERVER_LIST maps to the server-list message and ERROR_CLOSEST_SERVER to the
                    // closest-target message. ERROR_IN_TEST and any other code fall back to the generic test error.
                    val message = when (it.errorCode) {
                        ExecutorViewModel.ERROR_SERVER_LIST ->
                            getString(R.string.server_list_error)
                        ExecutorViewModel.ERROR_CLOSEST_SERVER ->
                            getString(R.string.closest_target_error)
                        ExecutorViewModel.ERROR_IN_TEST ->
                            getString(R.string.test_error)
                        else -> getString(R.string.test_error)
                    }
                    showError(title, message)
                    window?.screenLock(false)
                    wakeLock?.let {
                        if (it.isHeld) {
                            it.release()
                        }
                    }
                }
                ExecutorState.CANCELLED -> {
                    binding.progressContainer.visibility = View.INVISIBLE
                    window?.screenLock(false)
                    wakeLock?.let {
                        if (it.isHeld) {
                            it.release()
                        }
                    }
                }
                ExecutorState.ALL_COMPLETE -> onAllComplete()
                is ExecutorState.AllComplete -> {
                    onAllComplete()
                    val completedType = state.connectionType
                    val completedName = state.connectionName
                    if (completedType != null &&
                        completedName != null
                    ) {
                        binding.headerView.bind(completedType, completedName)
                    }
                }
                else -> Logger.i("Unknown state")
            }
        }

    /**
     * Every release is guarded by isHeld, because releasing a reference-counted wake lock that is
     * not held throws.
     */
    private fun onAllComplete() {
        Logger.i("All Complete")
        window?.screenLock(false)
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
            }
        }
    }

    /**
     * Clears every progress spinner first, so only the row of the test now starting shows one.
     * Latency starts spinners on all three of its rows. Streaming reuses the web page loading
     * text.
     */
    private fun initialiseRow(type: TestType?) {
        launch(Dispatchers.Main) {
            when(type) {
                BROWSING -> {
                    resetAllRows()
                    binding.webGetRow.bindValue(getString(R.string.web_page_loading))
                    binding.webGetRow.toggleProgressBar(true)
                }
                STREAMING -> {
                    resetAllRows()
                    binding.youtubeRow.bindValue(getString(R.string.web_page_loading))
                    binding.youtubeRow.toggleProgressBar(true)
                }
                LATENCY -> {
                    resetAllRows()
                    binding.latencyRow.bindValue(getString(R.string.loading))
                    binding.latencyRow.toggleProgressBar(true)
                    binding.jitterRow.bindValue(getString(R.string.loading))
                    binding.jitterRow.toggleProgressBar(true)
                    binding.packetLossRow.bindValue(getString(R.string.loading))
                    binding.packetLossRow.toggleProgressBar(true)
                }
                DOWNLOAD -> {
                    resetAllRows()
                    binding.downloadRow.bindValue(getString(R.string.loading))
                    binding.downloadRow.toggleProgressBar(true)
                }
                UPLOAD -> {
                    resetAllRows()
                    binding.uploadRow.bindValue(getString(R.string.loading))
                    binding.uploadRow.toggleProgressBar(true)
                }
                else -> {
                    Logger.i("Unknown test type")
                }
            }
        }
    }

    /**
     * Scrolls the row of the test that just started into view. Unknown types only log.
     */
    private fun startRow(type: TestType?) {
        launch(Dispatchers.Main) {
            when(type) {
                BROWSING ->
                    scrollToTestRow(binding.webGetRow)
                STREAMING ->
                    scrollToTestRow(binding.youtubeRow)
                LATENCY ->
                    scrollToTestRow(binding.latencyRow)
                DOWNLOAD ->
                    scrollToTestRow(binding.downloadRow)
                UPLOAD ->
                    scrollToTestRow(binding.uploadRow)
                else -> {
                    Logger.i("Unknown test type")
                }
            }
        }
    }

    /**
     * A null or empty value blanks the row. Latency values come as latency|jitter|packetLoss: for
     * example, 12|3|0.5 fills the three rows in that order, a piece equal to null or empty becomes
     * blank, and any split that does not give exactly three parts leaves the rows as they are.
     */
    private fun updateRowProgress(type: TestType?, value: String?) {
        launch(Dispatchers.Main) {
            when (type) {
                BROWSING -> {
                    binding.webGetRow.bindValue(
                        if (value.isNullOrEmpty()) {
                            ""
                        } else {
                            value
                        }
                    )
                }
                STREAMING -> {
                    binding.youtubeRow.bindValue(
                        if (value.isNullOrEmpty()) {
                            ""
                        } else {
                            value
                        }
                    )
                }
                LATENCY -> {
                    if (value.isNullOrEmpty()) {
                        binding.latencyRow.bindValue("")

                        binding.jitterRow.bindValue("")

                        binding.packetLossRow.bindValue("")
                    } else {
                        val results = value.split('|')
                        if (results.count() == 3) {
                            binding.latencyRow.bindValue(
                                if (results[0].isEmpty() ||
                                    results[0] == "null"
                                ) {
                                    ""
                                } else {
                                    results[0]
                                }
                            )

                            binding.jitterRow.bindValue(
                                if (results[1].isEmpty() ||
                                    results[1] == "null"
                                ) {
                                    ""
                                } else {
                                    results[1]
                                }
                            )

                            binding.packetLossRow.bindValue(
                                if (results[2].isEmpty() ||
                                    results[2] == "null"
                                ) {
                                    ""
                                } else {
                                    results[2]
                                }
                            )
                        }
                    }
                }
                DOWNLOAD -> {
                    binding.downloadRow.bindValue(
                        if (value.isNullOrEmpty()) {
                            ""
                        } else {
                            value
                        }
                    )
                }
                UPLOAD -> {
                    binding.uploadRow.bindValue(
                        if (value.isNullOrEmpty()) {
                            ""
                        } else {
                            value
                        }
                    )
                }
                else -> {
                    Logger.i("Unknown test type")
                }
            }
        }
    }

    /**
     * Each known type's result is rendered on the main dispatcher. Separately, when the completed
     * type equals lastTest, the test id row is scrolled to with its spinner on while the id is
     * awaited. A null type matches if lastTest is still null.
     */
    private fun updateRowResult(type: TestType?, result: IResult?) {
        if (type == BROWSING) {
            launch(Dispatchers.Main) {
                updateWebRowResult(result)
            }
        } else if (type == STREAMING) {
            launch(Dispatchers.Main) {
                updateYouTubeRowResult(result)
            }
        } else if (type == LATENCY) {
            launch(Dispatchers.Main) {
                updateLatencyRow(result)
            }
        } else if (type == DOWNLOAD) {
            launch(Dispatchers.Main) {
                updateDownloadRow(result)
            }
        } else if (type == UPLOAD) {
            launch(Dispatchers.Main) {
                updateUploadRow(result)
            }
        }

        if (type == lastTest) {
            launch(Dispatchers.Main) {
                scrollToTestRow(binding.testIdRow)
                binding.testIdRow.toggleProgressBar(true)
            }
        }
    }

    /**
     * The when has no else branch, so a new DataCap constant will not compile until it is mapped
     * here. Every finite cap returns true; only CAP_UNLIMITED returns false.
     */
    private fun dataCapEnabled(dataCap: DataCap): Boolean =
        when (dataCap) {
            DataCap.CAP_100MB,
            DataCap.CAP_200MB,
            DataCap.CAP_500MB,
            DataCap.CAP_1000MB,
            DataCap.CAP_1GB,
            DataCap.CAP_5GB,
            DataCap.CAP_10GB,
            -> true
            DataCap.CAP_UNLIMITED -> {
                false
            }
        }

    /**
     * Example: a stored dataCapValue mapped by DataCap.fromValue to CAP_500MB shows the data usage
     * panel and waits for the user. CAP_UNLIMITED skips the panel and starts the run immediately.
     */
    private fun displayDataUsageAlert(
        dataCapConfiguration: DataCapConfiguration,
        dataCapValue: Long
    ) {
        val dataCap = DataCap.fromValue(dataCapValue)
        if (dataCapEnabled(dataCap)) {
            buildDataUsagePanel(
                dataCapConfiguration,
                dataCapValue
            )
            binding.alertDelegate.togglePanel(AlertDelegate.DATA_USAGE_PANEL, true)
        } else {
            this.startTests()
        }
    }

    /**
     * The panel gets the stored monthly usage and the cap converted from bytes to whole megabytes
     * (convertBytesToMegabytes, then toInt). Confirming refreshes the cellular bearer and starts
     * the tests; dismissing only closes the panel, so no run starts.
     */
    private fun buildDataUsagePanel(
        dataCapConfiguration: DataCapConfiguration,
        dataCapValue: Long
    ) {
        binding.alertDelegate.initialiseDataUsagePanel(
            dataCapConfiguration.dataCapMonthlyUsage,
            dataCapValue.toDouble().convertBytesToMegabytes().toInt(),
            {
                launch {
                    dataUsageAction()
                }
            },
            {
                binding.alertDelegate.togglePanel(AlertDelegate.DATA_USAGE_PANEL, false)
            }
        )
    }

    /**
     * The panel's action runs errorPanelAction, which re-checks the connection before retrying.
     */
    private fun showError(title: String, message: String) {
        binding.alertDelegate.initialiseErrorPanel(title, message) {
            launch {
                errorPanelAction()
            }
        }
        binding.alertDelegate.togglePanel(AlertDelegate.ERROR_PANEL, true)
    }

    /**
     * Confirming runs networkAlertAction; dismissing only closes the panel.
     */
    private fun showNetworkStatusAlert(title: String, message: String) {
        binding.alertDelegate.initialiseNetworkStatusPanel(
            title,
            message,
            {
                launch {
                    networkAlertAction()
                }
            },
            {
                binding.alertDelegate.togglePanel(AlertDelegate.NETWORK_STATUS_PANEL, false)
            }
        )
        // The dismiss action closes the panel with the same NETWORK_STATUS_PANEL that opened it.
        binding.alertDelegate.togglePanel(AlertDelegate.NETWORK_STATUS_PANEL, true)
    }

    /**
     * Only on a connected mobile network, each emitted byte count is added to both the monthly and
     * the total usage. Example: monthly 300, total 1000 and an emission of 50 store 350 and 1050.
     * A null emission adds 0. With no stored configuration, copy is skipped and nothing is
     * written.
     */
    private val dataUsageObserver =
        Observer<Long> {
            val sdk = (application as BaseApplication).sdk
            if (sdk.networkState.isConnected() &&
                sdk.networkState.isConnectedMobile()
            ) {
                val configuration = dataCapStore?.configuration
                val dataCapMonthlyUsage =
                    (configuration?.dataCapMonthlyUsage ?: 0L) + (it ?: 0L)
                val dataCapTotalUsage =
                    (configuration?.dataCapTotalUsage ?: 0L) + (it ?: 0L)
                configuration?.copy(
                    dataCapMonthlyUsage = dataCapMonthlyUsage,
                    dataCapTotalUsage = dataCapTotalUsage
                )?.let { updated ->
                    dataCapStore?.putConfiguration(updated)
                }
            }
        }

    /**
     * Keeps the latest value for the comparison in updateRowResult.
     */
    private val lastTestObserver =
        Observer<TestType> {
            lastTest = it
        }

    /**
     * The id is handled in a coroutine because onTestId switches to the main dispatcher.
     */
    private val testIdObserver =
        Observer<String?> {
            launch {
                onTestId(it)
            }
        }

    /**
     * Puts the screen into the running state. Any held wake lock is released before a new one is
     * acquired, so only one is held at a time. Rows are cleared before model.initialise, so events
     * from the new run land on blank rows.
     */
    private fun startTests() {
        binding.progressContainer.visibility = View.VISIBLE
        binding.buttonContainer.visibility = View.GONE
        wakeLock?.let {
            if (it.isHeld) {
                it.release()
            }
        }
        wakeLock = wakeLock()
        window?.screenLock(true)
        clearAll()
        launch {
            model.initialise()
        }
    }

    /**
     * Stops all spinners, resets the target server line and writes the empty-value placeholder
     * into every result row, including the test id row.
     */
    private fun clearAll() {
        resetAllRows()
        binding.targetServerView.reset()
        binding.latencyRow.bindValue(getString(R.string.empty_value))
        binding.jitterRow.bindValue(getString(R.string.empty_value))
        binding.packetLossRow.bindValue(getString(R.string.empty_value))
        binding.downloadRow.bindValue(getString(R.string.empty_value))
        binding.uploadRow.bindValue(getString(R.string.empty_value))
        binding.webGetRow.bindValue(getString(R.string.empty_value))
        binding.youtubeRow.bindValue(getString(R.string.empty_value))
        binding.testIdRow.bindValue(getString(R.string.empty_value))
    }

    /**
     * Switches off the spinners on the listed rows. initialiseRow calls this before turning on the
     * spinner for the new test.
     */
    private fun resetAllRows() {
        binding.webGetRow.toggleProgressBar(false)
        binding.youtubeRow.toggleProgressBar(false)
        binding.latencyRow.toggleProgressBar(false)
        binding.downloadRow.toggleProgressBar(false)
        binding.uploadRow.toggleProgressBar(false)
        binding.testIdRow.toggleProgressBar(false)
    }

    /**
     * The scroll is posted so that it runs after the pending layout pass, when the row's top
     * position is up to date. The target y is the row's top minus 1.toPx. A null view does
     * nothing.
     */
    internal fun scrollToTestRow(view: SingleResultRowView?) {
        binding.scrollView.post {
            view?.let {
                val y = view.top.minus(1.toPx)
                binding.scrollView.smoothScrollTo(0, y)
            }
        }
    }

    /**
     * Called through HeaderView.Listener; the ISP details view is visible only while the header is
     * open.
     */
    override fun onStateChanged(state: HeaderView.State) {
        when (state) {
            HeaderView.State.OPEN -> {
                binding.detailsView.visibility = View.VISIBLE
            }
            HeaderView.State.CLOSED -> {
                binding.detailsView.visibility = View.GONE
            }
        }
    }

    /**
     * Returns without changes unless the device is connected over mobile. The network description
     * is then fetched on IO and turned into an upper-cased technology label, which goes to the
     * view model and the header. It runs at INITIALISED, on every PROGRESS event and before
     * several restarts.
     */
    internal suspend fun updateCellularBearer() {
        if (!networkState.isConnected()) {
            return
        }
        if (networkState.isConnectedMobile()) {
            connectionType = ConnectionType.MOBILE
            connectionName =
                withContext(Dispatchers.IO) {
                    val networkDescription = networkState.fetchNetworkDescription()
                    technologyDescription(
                        doNotShowNRNSA,
                        networkDescription.cellularTechnology,
                        networkDescription.subTypeName
                    ).uppercase(Locale.getDefault())
                }
            model.updateConnection(connectionType, connectionName)
            binding.headerView.bind(connectionType, connectionName.toString())
        }
    }

    /**
     * Used when the user confirms the data usage panel: the bearer label is refreshed before the
     * run so the header shows the current mobile technology.
     */
    private suspend fun dataUsageAction() {
        updateCellularBearer()
        this.startTests()
    }

    /**
     * Re-checks the network in order: mobile, then Wi-Fi, then Ethernet. If none applies, it
     * clears the connection state and still starts the tests. Each connected branch updates the
     * view model's connection before the run starts.
     */
    private suspend fun errorPanelAction() {
        if (networkState.isConnected() && networkState.isConnectedMobile()) {
            updateCellularBearer()
            this.startTests()
        } else if (networkState.isConnected() &&
            networkState.getNetWorkConnectionType() == ConnectivityManager.TYPE_WIFI
        ) {
            connectionType = ConnectionType.WIFI
            connectionName = networkState.getSsid()
            binding.headerView.bind(
                connectionType,
                if (connectionName == "<unknown ssid>") {
                    getString(R.string.location_permission_hint)
                } else {
                    connectionName.toString()
                }
            )
            model.updateConnection(connectionType, connectionName)
            this.refreshWifiResults()
        } else if (networkState.isConnected() &&
            networkState.getNetWorkConnectionType() == ConnectivityManager.TYPE_ETHERNET
        ) {
            connectionType = ConnectionType.ETHERNET
            connectionName = getString(ConnectionType.ETHERNET.labelResId)
            binding.headerView.bind(connectionType, connectionName.toString())
            model.updateConnection(connectionType, connectionName)
            this.refreshEthernetResults()
        } else {
            connectionType = ConnectionType.NONE
            connectionName = null
            ispName = null
            binding.detailsView.bind(getString(R.string.not_connected))
            binding.headerView.bind(connectionType, getString(R.string.not_connected))
            startTests()
        }
    }

    // Connection type unknown: try the cellular bearer before running the tests
    private suspend fun refreshFailOverResults() {
        // updateCellularBearer returns without changes when the device is not on mobile, so the
        // run starts either way.
        updateCellularBearer()
        startTests()
    }

    /**
     * Callers set and bind the Wi-Fi connection before this is called; here the run is only
     * started.
     */
    private suspend fun refreshWifiResults() {
        startTests()
    }

    private suspend fun refreshEthernetResults() {
        startTests()
    }

    /**
     * Rebinds the header with the current fields after the background label lookup in
     * initialiseViews.
     */
    private fun bindConnectionLabel() {
        binding.headerView.bind(connectionType, connectionName.toString())
    }

    /**
     * Runs when the user confirms the network status alert. It switches on the current connection
     * type like the restart button, but a mobile connection goes straight to a run without the
     * data usage check, refreshing the bearer before refreshFailOverResults refreshes it again.
     * Any other type clears the connection and starts the run.
     */
    private suspend fun networkAlertAction() {
        when (networkState.getNetWorkConnectionType()) {
            ConnectivityManager.TYPE_WIFI -> {
                connectionType = ConnectionType.WIFI
                connectionName = networkState.getSsid()
                binding.headerView.bind(
                    connectionType,
                    if (connectionName == "<unknown ssid>") {
                        getString(R.string.location_permission_hint)
                    } else {
                        connectionName.toString()
                    }
                )
                model.updateConnection(connectionType, connectionName)
                this.refreshWifiResults()
            }
            ConnectivityManager.TYPE_MOBILE -> {
                updateCellularBearer()
                this.refreshFailOverResults()
            }
            ConnectivityManager.TYPE_ETHERNET -> {
                connectionType = ConnectionType.ETHERNET
                connectionName = getString(ConnectionType.ETHERNET.labelResId)
                binding.headerView.bind(
                    connectionType,
                    connectionName.toString()
                )
                model.updateConnection(connectionType, connectionName)
                this.refreshEthernetResults()
            }
            else -> {
                connectionType = ConnectionType.NONE
                connectionName = null
                ispName = null
                binding.detailsView.bind(getString(R.string.not_connected))
                binding.headerView.bind(connectionType, getString(R.string.not_connected))
                startTests()
            }
        }
    }

    /**
     * A null id is ignored. A non-null id is shown, and then the progress area is swapped for the
     * button container, which ends the running state on screen.
     */
    private suspend fun onTestId(it: String?) {
        if (it != null) {
            Logger.i("TestId is [$it]")
            withContext(Dispatchers.Main) {
                showTestId(it)
            }
            withContext(Dispatchers.Main) {
                binding.progressContainer.visibility = View.GONE
                binding.buttonContainer.visibility = View.VISIBLE
            }
        }
    }
}
