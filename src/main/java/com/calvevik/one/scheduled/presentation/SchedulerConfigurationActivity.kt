/*
 * Drives the scheduled-test settings screen: it shows which tests, constraints and notification
 * option are on, lets the user change them, and keeps WorkManager scheduling in step.
 * initialiseViewModel must run first, since it builds the settings store and the view model that
 * later hooks read. Widget listeners call the view model's setters, and the view model posts each
 * new configuration back to configurationObserver, which saves it, rebinds the widgets and
 * schedules or cancels. The remote schedule decides which test rows and frequency choices exist,
 * and the posted scheduler window selects the matching frequency before the selection listener is
 * attached.
 */
package com.calvevik.one.scheduled.presentation

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.work.WorkManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseActivity
import com.calvevik.one.core.base.BaseApplication
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.domain.configuration.ScheduledConfiguration
import com.calvevik.one.core.model.persistence.ResultDatabase
import com.calvevik.one.core.model.persistence.entity.ResultEntity
import com.calvevik.one.core.model.repository.ResultRepository
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.scheduler.ScheduleFrequency
import com.calvevik.one.core.scheduler.SchedulerConfiguration
import com.calvevik.one.core.scheduler.download
import com.calvevik.one.core.scheduler.latency
import com.calvevik.one.core.scheduler.upload
import com.calvevik.one.core.scheduler.webGet
import com.calvevik.one.core.scheduler.youTube
import com.calvevik.one.permission.IBackgroundLocationPermission
import com.calvevik.one.permission.ILocationBackgroundPermissionRationaleHelper
import com.calvevik.one.permission.ILocationPermissionRequestHelper
import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.LocationPermissionViewModel
import com.calvevik.one.permission.LocationPermissionViewModelFactory
import com.calvevik.one.permission.ShowBackgroundPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRequestObserver
import com.calvevik.one.result.details.presentation.ResultDetailsActivity
import com.calvevik.one.scheduled.FrequencySelectedUseCase
import com.calvevik.one.scheduled.R
import com.calvevik.one.scheduled.databinding.ActivitySchedulerConfigurationBinding
import com.calvevik.one.scheduled.factory.SchedulerConfigurationViewModelFactory
import com.calvevik.one.scheduled.model.IScheduledTestState
import com.calvevik.one.scheduled.service.SchedulerDelegate
import kotlin.LazyThreadSafetyMode.NONE
import kotlinx.coroutines.launch

/**
 * Maps each ScheduleFrequency to a drop-down entry that keeps its interval. With useTranslation
 * on, the translation is shown when present and the description otherwise, so a null translation
 * with description Daily shows Daily.
 */
internal fun List<ScheduleFrequency>.toDropDownScheduleFrequency(useTranslation: Boolean): List<DropListScheduleFrequency> =
    map {
        DropListScheduleFrequency(
            if (useTranslation) it.translation ?: it.description else it.description,
            it.interval
        )
    }

/**
 * Implements SingleConstraintView.Actions so that every constraint row and the notification row
 * report taps to onStateChanged.
 */
@SuppressLint("Registered")
class SchedulerConfigurationActivity : BaseActivity(), IFeature, SingleConstraintView.Actions {
    /**
     * Inflated on first access with no thread guard, which fits the main-thread lifecycle hooks
     * that read it.
     */
    private val binding: ActivitySchedulerConfigurationBinding by lazy(NONE) {
        ActivitySchedulerConfigurationBinding.inflate(layoutInflater)
    }
    /**
     * model and store are set in initialiseViewModel, so any hook that runs before it would fail
     * on these lateinit fields.
     */
    private lateinit var model: SchedulerConfigurationViewModel
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView
    /**
     * store reads and writes the persisted configuration. configurationObserver saves every posted
     * change to it, and bindGlobalState and initialiseViews read from it.
     */
    private lateinit var store: SchedulerConfigurationStore

    // region Permissions -------------------------------------------------------
    private val screenName = "OTHER"
    /**
     * Built on first use by checkPermissions, and its status is read again on every resume.
     */
    private val backgroundLocationPermission by lazy { IBackgroundLocationPermission.newInstance(this, screenName) }
    private val viewModelPermission: LocationPermissionViewModel by viewModels {
        LocationPermissionViewModelFactory(
            ILocationPermissionState.getInstance(this), screenName
        )
    }

    /**
     * Call the foreground, and for android Q background location permission helper methods to
     * ensure that permissions [PermissionStatus] are always up to date
     */
    private fun checkPermissions() {
        val mainPermissionStatus = this.permissionStatus(ACCESS_FINE_LOCATION)
        val backgroundStatus = backgroundLocationPermission.status
        viewModelPermission.checkPermission(mainPermissionStatus, backgroundStatus)
    }

    // region rationale & request helper objects
    /**
     * [scheduleFrequencyList] is used to store the current list of [DropListScheduleFrequency] of data
     * which is local to this activity
     */
    private var scheduleFrequencyList: List<DropListScheduleFrequency> = listOf()

    /**
     * These observers are built at construction from this activity and are attached to the
     * permission view model's LiveData in initialiseObservers.
     */
    private val showLocationPermissionRationaleObserver: Observer<Boolean> =
        ShowLocationPermissionRationaleObserver(this, screenName)
    private val showBackgroundPermissionRationaleObserver: Observer<Boolean> =
        ShowBackgroundPermissionRationaleObserver(
            ILocationBackgroundPermissionRationaleHelper.newInstance(
                this,
                screenName,
            )
        )
    /**
     * The two callbacks tell the permission view model that the foreground or the background
     * request has been shown.
     */
    private val showLocationPermissionRequestObserver: Observer<PermissionStatus> =
        ShowLocationPermissionRequestObserver(
            ILocationPermissionRequestHelper.newInstance(this),
            { viewModelPermission.onPermissionRequestShown() },
            { viewModelPermission.onBackgroundPermissionRequestShown() }
        )

    // endregion
    //_______________________ end of permissions _________________________________________________

    companion object {
        private const val SCREEN_NAME = "screen-scheduled-test"

        // Alpha levels: FULL for an active item, UNCHECKED for a test that is switched off, and
        // DISABLED when the whole schedule is off.
        const val FULL = 1.0f
        const val UNCHECKED = 0.66f
        const val DISABLED = 0.5f
    }

    /**
     * Enables or greys out every control below the master switch. When disabled, the test icons
     * and frequency views drop to DISABLED, and when enabled they return to FULL. It reads store,
     * so initialiseViewModel must have run.
     */
    private fun bindGlobalState(enabled: Boolean) {
        binding.testsHeading.isEnabled = enabled

        binding.switchDownload.isEnabled = enabled
        binding.iconDownload.alpha = if (enabled) FULL else DISABLED

        binding.switchUpload.isEnabled = enabled
        binding.iconUpload.alpha = if (enabled) FULL else DISABLED

        binding.switchLatency.isEnabled = enabled
        binding.iconLatency.alpha = if (enabled) FULL else DISABLED

        binding.switchJitter.isEnabled = enabled
        binding.iconJitter.alpha = if (enabled) FULL else DISABLED

        binding.switchPacketLoss.isEnabled = enabled
        binding.iconPacketLoss.alpha = if (enabled) FULL else DISABLED

        binding.switchWebGet.isEnabled = enabled
        binding.iconWebGet.alpha = if (enabled) FULL else DISABLED

        binding.switchYoutube.isEnabled = enabled
        binding.iconYoutube.alpha = if (enabled) FULL else DISABLED

        binding.constraintsHeading.isEnabled = enabled
        binding.scvConstraintNetwork.isEnabled = enabled
        // Roaming is tied to the stored Wi-Fi only setting and the global enabled flag.
        binding.scvConstraintRoaming.isEnabled = enabled && !store.getConfiguration().wifiOnly
        binding.scvConstraintIdle.isEnabled = enabled
        binding.scvConstraintCharging.isEnabled = enabled

        binding.notificationHeading.isEnabled = enabled

        binding.scvShowNotification.isEnabled = enabled

        // The spinner and its label are dimmed and disabled with the rest, so no frequency can be
        // picked while scheduling is off.
        binding.scheduleFrequency.alpha = if (enabled) FULL else DISABLED
        binding.scheduleFrequency.isEnabled = enabled
        binding.frequencyLabel.alpha = if (enabled) FULL else DISABLED
        binding.frequencyLabel.isEnabled = enabled
    }

    /**
     * Copies a configuration into the widgets. Jitter and packet loss have no field of their own
     * and follow includeLatency, so includeLatency false puts all six latency-group views at 0.66.
     * Setting isChecked to the value a switch already holds does not call its listener, so
     * rebinding after each change does not feed back into the view model.
     */
    private fun bindInitialState(configuration: ScheduledConfiguration) {
        binding.switchScheduledTest.isChecked = configuration.enabled

        binding.switchLatency.isChecked = configuration.includeLatency

        val checkedAlpha = if (configuration.includeLatency) FULL else UNCHECKED
        binding.switchLatency.alpha = checkedAlpha
        binding.switchJitter.alpha = checkedAlpha
        binding.switchPacketLoss.alpha = checkedAlpha
        binding.iconLatency.alpha = checkedAlpha
        binding.iconJitter.alpha = checkedAlpha
        binding.iconPacketLoss.alpha = checkedAlpha

        binding.switchDownload.isChecked = configuration.includeDownload
        binding.switchDownload.alpha = if (configuration.includeDownload) FULL else UNCHECKED
        binding.iconDownload.alpha = if (configuration.includeDownload) FULL else UNCHECKED

        binding.switchUpload.isChecked = configuration.includeUpload
        binding.switchUpload.alpha = if (configuration.includeUpload) FULL else UNCHECKED
        binding.iconUpload.alpha = if (configuration.includeUpload) FULL else UNCHECKED

        binding.switchYoutube.isChecked = configuration.includeYouTube
        binding.switchYoutube.alpha = if (configuration.includeYouTube) FULL else UNCHECKED
        binding.iconYoutube.alpha = if (configuration.includeYouTube) FULL else UNCHECKED

        binding.switchWebGet.isChecked = configuration.includeWebGet
        binding.switchWebGet.alpha = if (configuration.includeWebGet) FULL else UNCHECKED
        binding.iconWebGet.alpha = if (configuration.includeWebGet) FULL else UNCHECKED

        // The network row shows Wi-Fi only, and the roaming row is checked from allowRoaming even
        // while it is disabled.
        binding.scvConstraintNetwork.setIsChecked(configuration.wifiOnly)
        binding.scvConstraintRoaming.setIsChecked(configuration.allowRoaming)
        binding.scvConstraintRoaming.setEnabled(!configuration.wifiOnly && binding.scvConstraintNetwork.isEnabled)
        binding.scvConstraintIdle.setIsChecked(configuration.waitForIdle)
        binding.scvConstraintCharging.setIsChecked(configuration.waitForCharge)

        binding.scvShowNotification.setIsChecked(configuration.showNotification)
    }

    /**
     * Runs on each configuration the view model posts, including the first one from initialise. It
     * saves the configuration, rebinds, schedules when enabled or cancels otherwise, and logs the
     * change, so every toggle reschedules the work with the new settings.
     */
    private fun configurationObserver(): Observer<ScheduledConfiguration> {
        return Observer<ScheduledConfiguration> {
            store.putConfiguration(it)
            bindInitialState(it)
            if (it.enabled) {
                // schedule posts the delegate's window back to schedulerWindowObserver, so the
                // drop-down follows every reschedule.
                model.schedule()
            } else {
                model.cancel()
            }
            AnalyticsManager.scheduledTestStatusChange(it)
        }
    }

    /**
     * A null entity, as when no scheduled result exists or there is no repository, hides both the
     * heading and the card.
     */
    private fun lastResultObserver(): Observer<ResultEntity?> {
        return Observer<ResultEntity?> { entity ->
            if (entity == null) {
                binding.lastResultHeading.visibility = View.GONE
                binding.lrfLastResult.visibility = View.GONE
            } else {
                binding.lastResultHeading.visibility = View.VISIBLE
                binding.lrfLastResult.visibility = View.VISIBLE
                binding.lrfLastResult.bind(entity)
            }
        }
    }

    /**
     * Module - If the scheduler window is changed by code, the listener
     * may need to be removed temporarily to prevent a callback.
     */
    private fun registerSchedulerWindowListener() {
        // Replacing the listener each time leaves only the newest one active.
        binding.scheduleFrequency.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                adapterView: AdapterView<*>?,
                view: View?,
                frequencyPosition: Int,
                id: Long,
            ) {
                // frequencyPosition indexes scheduleFrequencyList directly, which relies on the
                // adapter having been built from that same list.
                val frequency = scheduleFrequencyList[frequencyPosition]
                // This reschedules, and the new window comes back through schedulerWindowObserver,
                // which reselects it and registers this listener again.
                model.onFrequencySelected(frequency.interval)
            }

            override fun onNothingSelected(frequencyPosition: AdapterView<*>?) {}
        }
    }

    /**
     * For each test group disabled remotely, the icon and switch are removed and the switch is
     * unchecked. Once listeners are attached, that uncheck also clears the test from the
     * configuration through its switch listener if it was checked. The latency flag also controls
     * the jitter and packet-loss rows.
     */
    private fun remoteScheduleObserver(): Observer<SchedulerConfiguration> {
        return Observer<SchedulerConfiguration> { schedule ->
            if (schedule.webGet().enabled) {
                binding.iconWebGet.visibility = View.VISIBLE
                binding.switchWebGet.visibility = View.VISIBLE
            } else {
                binding.iconWebGet.visibility = View.GONE
                binding.switchWebGet.visibility = View.GONE
                binding.switchWebGet.isChecked = false
            }

            if (schedule.youTube().enabled) {
                binding.iconYoutube.visibility = View.VISIBLE
                binding.switchYoutube.visibility = View.VISIBLE
            } else {
                binding.iconYoutube.visibility = View.GONE
                binding.switchYoutube.visibility = View.GONE
                binding.switchYoutube.isChecked = false
            }

            if (schedule.latency().enabled) {
                binding.iconLatency.visibility = View.VISIBLE
                binding.switchLatency.visibility = View.VISIBLE
                binding.iconJitter.visibility = View.VISIBLE
                binding.switchJitter.visibility = View.VISIBLE
                binding.iconPacketLoss.visibility = View.VISIBLE
                binding.switchPacketLoss.visibility = View.VISIBLE
            } else {
                binding.iconLatency.visibility = View.GONE
                binding.switchLatency.visibility = View.GONE
                binding.iconJitter.visibility = View.GONE
                binding.switchJitter.visibility = View.GONE
                binding.iconPacketLoss.visibility = View.GONE
                binding.switchPacketLoss.visibility = View.GONE
                binding.switchLatency.isChecked = false
            }

            if (schedule.upload().enabled) {
                binding.iconUpload.visibility = View.VISIBLE
                binding.switchUpload.visibility = View.VISIBLE
            } else {
                binding.iconUpload.visibility = View.GONE
                binding.switchUpload.visibility = View.GONE
                binding.switchUpload.isChecked = false
            }

            if (schedule.download().enabled) {
                binding.iconDownload.visibility = View.VISIBLE
                binding.switchDownload.visibility = View.VISIBLE
            } else {
                binding.iconDownload.visibility = View.GONE
                binding.switchDownload.visibility = View.GONE
                binding.switchDownload.isChecked = false
            }

            // The useTranslation boolean resource chooses between translated and plain frequency
            // labels.
            val useShortName = resources.getBoolean(R.bool.useTranslation)
            // Stored in a field because the selection listener and the fallback in
            // schedulerWindowObserver index into it.
            scheduleFrequencyList = schedule.scheduleFrequency.toDropDownScheduleFrequency(useShortName)

            // if there is no scheduler window schedules set, we do not display the scheduler drop down
            if (scheduleFrequencyList.isNotEmpty()) {
                binding.scheduleTimeContainer.visibility = View.VISIBLE
                // A new adapter replaces any earlier one whenever a remote schedule arrives.
                val schedulerWindowAdapter =
                    ArrayAdapter(
                        this,
                        android.R.layout.simple_dropdown_item_1line,
                        scheduleFrequencyList
                    )
                schedulerWindowAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.scheduleFrequency.adapter = schedulerWindowAdapter
            } else {
                binding.scheduleTimeContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Selects the stored scheduler window in the drop down, then registers the
     * item selected listener that saves every later change.
     */
    private fun schedulerWindowObserver(): Observer<Long> {
        // Each posted window is looked up by interval among the spinner's items. A match, such as
        // window 3600 at position 2, is selected with no animation, and the listener is attached
        // afterwards.
        return Observer<Long> observer@{ value ->
            value ?: return@observer

            // look for the stored interval among the loaded drop down items
            for (position in 0 until binding.scheduleFrequency.count) {
                // The cast holds because the only adapter, set in remoteScheduleObserver, holds
                // DropListScheduleFrequency items.
                val item = binding.scheduleFrequency.getItemAtPosition(position) as DropListScheduleFrequency
                // select the new value when we found the right one
                if (item.interval == value) {
                    binding.scheduleFrequency.setSelection(position, false)
                    registerSchedulerWindowListener()
                    return@observer
                }
            }

            // we didn't find the new added item in the loaded items, so we use the currently selected
            // one, or if we didn't put a listener yet, we manually put a changed propagation event
            (binding.scheduleFrequency.selectedItem as? DropListScheduleFrequency)
                ?.run { model.onFrequencySelected(interval) }
                ?: run {
                    // Reached only when the spinner has no selected entry, for instance before any
                    // adapter is set. The first list entry is used, and an empty list reports
                    // nothing.
                    scheduleFrequencyList.firstOrNull()?.run {
                        model.onFrequencySelected(interval)
                    }
                }

            // register the listener in for every change(default behaviour)
            registerSchedulerWindowListener()
        }
    }
    // endregion

    // region BaseActivity overrides ------------------------------------------------------------------------------------------------------------

    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    override fun initialiseListeners() {
        // The master switch posts the enabled flag and applies bindGlobalState directly, since
        // bindInitialState, run by configurationObserver, does not call it.
        binding.switchScheduledTest.setOnCheckedChangeListener { _, isChecked ->
            model.setScheduledTestEnabled(isChecked)
            bindGlobalState(isChecked)
        }

        // Latency also dims the jitter and packet-loss views, which have no switch logic of their
        // own.
        binding.switchLatency.setOnCheckedChangeListener { _, isChecked ->
            model.setIncludeLatency(isChecked)

            val alpha = if (isChecked) FULL else UNCHECKED
            binding.switchLatency.alpha = alpha
            binding.switchJitter.alpha = alpha
            binding.switchPacketLoss.alpha = alpha
            binding.iconLatency.alpha = alpha
            binding.iconJitter.alpha = alpha
            binding.iconPacketLoss.alpha = alpha
        }

        binding.switchDownload.setOnCheckedChangeListener { _, isChecked ->
            model.setIncludeDownload(isChecked)

            val alpha = if (isChecked) FULL else UNCHECKED
            binding.switchDownload.alpha = alpha
            binding.iconDownload.alpha = alpha
        }

        binding.switchUpload.setOnCheckedChangeListener { _, isChecked ->
            model.setIncludeUpload(isChecked)

            val alpha = if (isChecked) FULL else UNCHECKED
            binding.switchUpload.alpha = alpha
            binding.iconUpload.alpha = alpha
        }

        binding.switchYoutube.setOnCheckedChangeListener { _, isChecked ->
            model.setIncludeYouTube(isChecked)

            val alpha = if (isChecked) FULL else UNCHECKED
            binding.switchYoutube.alpha = alpha
            binding.iconYoutube.alpha = alpha
        }

        binding.switchWebGet.setOnCheckedChangeListener { _, isChecked ->
            model.setIncludeWebGet(isChecked)

            val alpha = if (isChecked) FULL else UNCHECKED
            binding.switchWebGet.alpha = alpha
            binding.iconWebGet.alpha = alpha
        }

        // Each row reports through onStateChanged, which tells the rows apart by view id.
        binding.scvConstraintNetwork.actions = this
        binding.scvConstraintRoaming.actions = this
        binding.scvConstraintIdle.actions = this
        binding.scvConstraintCharging.actions = this

        binding.scvShowNotification.actions = this

        // Passes the id of the last loaded result, and the extra is null if no result has loaded.
        binding.lrfLastResult.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    ResultDetailsActivity::class.java
                ).putExtra("extra::result::id", model.lastResult.value?.id)
            )
        }
    }

    /**
     * The observers are bound to this activity's lifecycle, so they receive values only while it
     * is started and are removed when it is destroyed.
     */
    override fun initialiseObservers() {
        model.remoteSchedule.observe(this, remoteScheduleObserver())
        model.schedulerConfiguration.observe(this, configurationObserver())
        model.schedulerWindow.observe(this, schedulerWindowObserver())

        model.lastResult.observe(this, lastResultObserver())

        // region permission observers
        viewModelPermission.run {
            showLocationPermissionRationale.observe(
                this@SchedulerConfigurationActivity,
                showLocationPermissionRationaleObserver
            )
            showLocationPermissionRequest.observe(
                this@SchedulerConfigurationActivity,
                showLocationPermissionRequestObserver
            )

            // Background location is a separate permission from Android Q on, so its rationale is
            // only observed there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                showBackgroundPermissionRationale.observe(
                    this@SchedulerConfigurationActivity,
                    showBackgroundPermissionRationaleObserver
                )
            }
        }
        // endregion
    }

    /**
     * Builds the settings store, the result repository and the WorkManager-backed delegate, then
     * gets the view model through its factory, seeded with the stored configuration.
     * ViewModelProvider returns the existing instance on recreation, so the factory's starting
     * configuration is used only the first time.
     */
    override fun initialiseViewModel() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        store = SchedulerConfigurationStore(this)

        val db: ResultDatabase = (application as BaseApplication).database
        val repo = ResultRepository(db)

        val workManager = WorkManager.getInstance(applicationContext)

        val delegate = SchedulerDelegate(workManager, applicationContext)
        val frequencySelectedUseCase = FrequencySelectedUseCase(IScheduledTestState.newInstance(applicationContext))
        model = ViewModelProvider(
            this,
            SchedulerConfigurationViewModelFactory(
                remoteConfig,
                store.getConfiguration(),
                delegate,
                frequencySelectedUseCase,
                repo,
            )
        )[SchedulerConfigurationViewModel::class.java]
    }

    /**
     * Sets up the toolbar and the initial control state, publishes the remote and stored settings
     * through model.initialise, aligns scheduled work with the stored flag, and starts loading the
     * last result.
     */
    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)

        setSupportActionBar(toolbar)
        with(supportActionBar!!) {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
        toolbar.title = getString(R.string.scheduler_title)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        toolbar.correctFont("fonts/Roboto-Medium.ttf")

        toolbarTitle.text = getString(R.string.scheduler_title)

        // The row is hidden rather than removed, so bindInitialState can still set its checked
        // state.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            binding.scvConstraintIdle.visibility = View.GONE
        }

        // Uses the stored flag directly rather than waiting for the configuration posted by
        // model.initialise, which arrives later on the main thread.
        bindGlobalState(store.getConfiguration().enabled)
        model.initialise()
        // Scheduling or cancelling here follows the stored scheduled-test setting, so the work
        // matches the screen on every start.
        if (store.getConfiguration().enabled) {
            model.schedule()
        } else {
            model.cancel()
        }

        // Runs in a coroutine because loadLastResult suspends, and the result reaches the screen
        // through lastResultObserver.
        launch { model.loadLastResult() }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Request codes 100 and 101 go to the permission view model, but only on Android Q and
        // later, so on older versions their results are dropped. All other codes go to the
        // superclass.
        when (requestCode) {
            100,
            101 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModelPermission.onPermissionRequestResult(permissions, grantResults)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()
        // Permission status is checked again on every resume, since location access can change in
        // system settings while the screen is away.
        checkPermissions()
    }

    /**
     * Called by the constraint and notification rows with their view id and new checked state.
     */
    override fun onStateChanged(id: Int, enabled: Boolean) {
        if (id == binding.scvConstraintNetwork.id) {
            model.setNetworkConstraint(enabled)
            // Turning Wi-Fi only on disables roaming, so checking the network row greys out the
            // roaming row and unchecking it enables roaming again.
            binding.scvConstraintRoaming.setEnabled(!enabled)
        } else if (id == binding.scvConstraintRoaming.id) {
            model.setRoamingConstraint(enabled)
        } else if (id == binding.scvConstraintCharging.id) {
            model.setChargingConstraint(enabled)
        } else if (id == binding.scvConstraintIdle.id) {
            model.setIdleConstraint(enabled)
        } else if (id == binding.scvShowNotification.id) {
            model.setShowNotification(enabled)
        }
    }
}
