/*
 * Hosts the main screen: a toolbar, a navigation drawer whose items are shown or hidden by feature
 * flags from MainViewModel, a configuration fragment, an optional onboarding fragment and alert
 * panels. Setup is split over the overridden initialiseViews, initialiseListeners and
 * initialiseObservers hooks, and each LiveData observer updates one drawer item or reacts to
 * onboarding or app-update state. On every start it runs a permission chain: the notification
 * permission on Android 13 or higher, then location, then phone state when the location check
 * returns false. When a test is started through initialiseTestSequence, failover support, network
 * state and the stored data cap decide whether an alert panel appears or ExecutorActivity opens
 * directly. Drawer selections first close the drawer and then open the chosen activity or web
 * page.
 */
package com.calvevik.one.presentation.main

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.calvevik.android.SKSdk
import com.calvevik.android.extensions.convertBytesToMegabytes
import com.calvevik.one.BuildConfig
import com.calvevik.one.R
import com.calvevik.one.charting.presentation.ChartsActivity
import com.calvevik.one.configuration.presentation.ConfigurationFragment
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.ext.correctFont
import com.calvevik.one.core.ext.permissionStatus
import com.calvevik.one.core.model.domain.DataCap
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.RemoteScheduleConfiguration
import com.calvevik.one.core.model.state.ConnectionType
import com.calvevik.one.core.model.state.ExecutorConfigurationStore
import com.calvevik.one.core.model.state.OnboardingConfigurationStore
import com.calvevik.one.core.model.state.PermissionStatus
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.core.view.alert.AlertDelegate
import com.calvevik.one.dashboard.presentation.DashboardActivity
import com.calvevik.one.databinding.ActivityMainBinding
import com.calvevik.one.datacap.presentation.DataCapActivity
import com.calvevik.one.definitions.presentation.DefinitionsActivity
import com.calvevik.one.executor.presentation.ExecutorActivity
import com.calvevik.one.export.presentation.ExportActivity
import com.calvevik.one.licences.presentation.LicenceActivity
import com.calvevik.one.maps.presentation.MapsActivity
import com.calvevik.one.onboarding.presentation.OnboardingActivity
import com.calvevik.one.onboarding.presentation.OnboardingDataSettingsActivity
import com.calvevik.one.onboarding.presentation.OnboardingFragment
import com.calvevik.one.permission.IBackgroundLocationPermission
import com.calvevik.one.permission.ILocationBackgroundPermissionRationaleHelper
import com.calvevik.one.permission.ILocationPermissionRequestHelper
import com.calvevik.one.permission.ILocationPermissionState
import com.calvevik.one.permission.IPhonePermissionRequestShownHandler
import com.calvevik.one.permission.LocationPermissionViewModel
import com.calvevik.one.permission.LocationPermissionViewModelFactory
import com.calvevik.one.permission.PhonePermissionViewModel
import com.calvevik.one.permission.ShowBackgroundPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRationaleObserver
import com.calvevik.one.permission.ShowLocationPermissionRequestObserver
import com.calvevik.one.permission.ShowPhonePermissionRationaleObserver
import com.calvevik.one.permission.ShowPhonePermissionRequestObserver
import com.calvevik.one.presentation.splash.presentation.SplashActivity
import com.calvevik.one.results.presentation.ResultsActivity
import com.calvevik.one.scheduled.presentation.SchedulerConfigurationActivity
import com.calvevik.one.terms.ui.TermsActivity
import com.calvevik.one.web.presentation.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(),
    OnboardingFragment.OnboardingFragmentListener,
    ConfigurationFragment.ConfigurationFragmentListener,
    IPhonePermissionRequestShownHandler {

    companion object {
        /**
         * Name reported to AnalyticsManager.screenEvent in initialiseViews; it is separate from
         * screenName, which goes to the permission helpers.
         */
        private const val SCREEN_NAME = "screen-test-configuration"
    }

    /**
     * Public, so code outside this class can reach the same MainViewModel that supplies the
     * feature flags, URLs, failover support and app-update state used here.
     */
    val model by viewModels<MainViewModel>()
    /**
     * Inflated on first access and not synchronised, so it must only be touched from the main
     * thread; activityViewBinding hands this same instance to the base class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityMainBinding.inflate(layoutInflater) }
    /**
     * Assigned in initialiseViews; featureOnboardingObserver, onNextClicked and onSkipClicked
     * change its visibility, so initialiseViews must run before any of them.
     */
    private lateinit var toolbar: Toolbar
    private lateinit var toolbarTitle: TextView

    /**
     * Source of networkState, used to choose the alert in initialiseTestSequence, and of the
     * application version shown at the bottom of the drawer.
     */
    @Inject
    lateinit var sdk: SKSdk

    /**
     * Phone permission
     */
    private val screenName = "MAIN"
    /**
     * Receives the READ_PHONE_STATE status from requestLocationPermissions; its rationale and
     * request LiveData are handled by the two injected observers below.
     */
    private val viewModelPhonePermission: PhonePermissionViewModel by viewModels()

    @Inject
    lateinit var showPhonePermissionRationaleObserver: ShowPhonePermissionRationaleObserver

    @Inject
    lateinit var showPhonePermissionRequestObserver: ShowPhonePermissionRequestObserver

    /**
     * Location permission
     */

    private val viewModelLocationPermission: LocationPermissionViewModel by viewModels() {
        // The factory passes the shared location permission state and the "MAIN" screen name, so
        // this view model reports under the same screen as the background permission helper and
        // the rationale observers.
        LocationPermissionViewModelFactory(ILocationPermissionState.getInstance(this), screenName)
    }
    /**
     * Created on first use in requestLocationPermissions, which reads its status alongside the
     * foreground ACCESS_FINE_LOCATION status.
     */
    private val backgroundLocationPermission by lazy {
        IBackgroundLocationPermission.newInstance(
            this,
            screenName
        )
    }

    /**
     * Built when the activity is constructed; after the system request is shown, it calls back
     * into the location view model for either the foreground or the background request so the view
     * model can record which one was shown.
     */
    private val showLocationPermissionRequestObserver: Observer<PermissionStatus> =
        ShowLocationPermissionRequestObserver(
            ILocationPermissionRequestHelper.newInstance(this),
            { viewModelLocationPermission.onPermissionRequestShown() },
            { viewModelLocationPermission.onBackgroundPermissionRequestShown() }
        )

    /**
     * Permission for Android 13 (API level 33) or higher:
     * the location permission request follows once the notification permission result arrives
     */
    private val notificationRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            requestLocationPermissions()
        }

    /**
     * When true, restarts the app at SplashActivity: NEW_TASK together with CLEAR_TASK drops the
     * existing task, and finish() ends this instance as well; false does nothing.
     */
    private fun appUpdateAvailableObserver() = Observer<Boolean> { appUpdateStatus ->
        if (appUpdateStatus) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Called from onStart, so it runs on every return to the foreground. On Android 13 or higher
     * the notification request goes first, and its launcher callback calls
     * requestLocationPermissions whether or not the permission was granted. Below that version no
     * notification request is made and the location chain starts at once.
     */
    private fun checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationRequestLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            requestLocationPermissions()
        }
    }

    /**
     * Each feature observer below follows one pattern: true shows its drawer item, false hides it,
     * and a null value or a missing menu item leaves the menu unchanged.
     */
    private fun featureAboutStatusObserver() =
        Observer<Boolean> { featureAboutStatus ->
            featureAboutStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_about)?.isVisible = it
            }
        }

    /**
     * The two items are kept mutually exclusive: true shows Charts and hides Historical results,
     * and false does the reverse; a null value changes neither.
     */
    private fun featureChartStatusObserver() =
        Observer<Boolean> { chartStatus ->
            chartStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_charts)?.isVisible = it
            }

            chartStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_historical_results)?.run {
                    isVisible = !it
                }
            }
        }

    private fun featureComplaintObserver() =
        Observer<Boolean> { featureComplaintStatus ->
            featureComplaintStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_complaint)?.isVisible = it
            }
        }

    private fun featureContactStatusObserver() =
        Observer<Boolean> { featureContactStatus ->
            featureContactStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_contact)?.isVisible = it
            }
        }

    private fun featureDataExportStatusObserver() =
        Observer<Boolean> { featureDataExportStatus ->
            featureDataExportStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_export)?.isVisible = it
            }
        }

    private fun featureMapsObserver() =
        Observer<Boolean> { featureMapsStatus ->
            featureMapsStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_maps)?.isVisible = it
            }
        }

    private fun featureMeasurementDashboardObserver() =
        Observer<Boolean> { featureMeasurementDashboardStatus ->
            featureMeasurementDashboardStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_dashboard)?.isVisible = it
            }
        }

    /**
     * Besides toggling the drawer item, this shows the onboarding fragment when the flag is true
     * and onboarding has not yet been marked seen.
     */
    private fun featureOnboardingObserver() =
        Observer<Boolean> { featureOnboardingStatus ->
            featureOnboardingStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_onboarding)?.isVisible = it
            }

            // The store is read on every emission, so a value saved by onNextClicked takes effect
            // the next time the flag is delivered.
            val onboardingStore = OnboardingConfigurationStore(applicationContext)
            if (featureOnboardingStatus == true && !onboardingStore.onboardingSeen) {
                // The fragment is only added when none is in the container, so a repeated true
                // emission or a recreated activity does not stack a second copy.
                if (supportFragmentManager.findFragmentById(R.id.onboarding_fragment_container) == null) {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.onboarding_fragment_container, OnboardingFragment.create())
                        .commit()
                }
                // The toolbar stays hidden while onboarding shows; onNextClicked and onSkipClicked
                // restore it.
                toolbar.visibility = View.GONE
                binding.onboardingFragmentContainer.visibility = View.VISIBLE
            }
        }

    private fun featurePrivacyStatusObserver() =
        Observer<Boolean> { featurePrivacyStatus ->
            featurePrivacyStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_privacy)?.isVisible = it
            }
        }

    private fun featureReportsStatusObserver() =
        Observer<Boolean> { featureReportsStatus ->
            featureReportsStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_reports)?.isVisible = it
            }
        }

    private fun featureScheduledTestStatusObserver() =
        Observer<Boolean> { featureScheduledTestStatus ->
            featureScheduledTestStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_scheduled_test)?.isVisible = it
            }
        }

    private fun featureTermsObserver() =
        Observer<Boolean> { featureTermsStatus ->
            featureTermsStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_terms)?.isVisible = it
            }
        }

    private fun featureTestDefinitionsStatusObserver() =
        Observer<Boolean> { featureTestDefinitionsStatus ->
            featureTestDefinitionsStatus?.let {
                binding.navigationView.menu.findItem(R.id.navigation_definitions)?.isVisible = it
            }
        }

    /**
     * Registered on finishPermissionScreen in initialiseObservers.
     */
    private fun finishLocationPermissionRationaleObserver() = Observer<Boolean> {
        // No action needed when the permission flow finishes
    }

    /**
     * Charts, results and executor each receive the same BuildConfig.PANEL_ID under their own
     * extra key.
     */
    private fun navigateToChartsActivity() {
        val intent = Intent(this, ChartsActivity::class.java)
        // The same BuildConfig.PANEL_ID is also put on the results and executor intents.
        intent.putExtra(ChartsActivity.EXTRA_PANEL_ID, BuildConfig.PANEL_ID)
        startActivity(intent)
    }

    private fun navigateToDashboardActivity() {
        val intent = Intent(this, DashboardActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToDataCapActivity() {
        val intent = Intent(this, DataCapActivity::class.java)
        startActivity(intent)
    }

    /**
     * The configuration and nullable arguments are taken as they stand when the test is started,
     * so a panel confirmation launches the values that were captured when the panel was set up.
     */
    private fun navigateToExecutorActivity(
        connectionType: ConnectionType?,
        ispName: String?,
        executorConfiguration: ExecutorConfiguration,
        remoteScheduleConfiguration: RemoteScheduleConfiguration?
    ) {
        val intent = Intent(this, ExecutorActivity::class.java)
        intent.putExtra(ExecutorActivity.EXTRA_PANEL_ID, BuildConfig.PANEL_ID)
        intent.putExtra(ExecutorActivity.EXTRA_CONNECTION_TYPE, connectionType)
        intent.putExtra(ExecutorActivity.EXTRA_ISP_NAME, ispName)
        intent.putExtra(ExecutorActivity.EXTRA_EXECUTOR_CONFIGURATION, executorConfiguration)
        intent.putExtra(ExecutorActivity.EXTRA_REMOTE_SCHEDULE_CONFIGURATION, remoteScheduleConfiguration)
        startActivity(intent)
    }

    private fun navigateToExportActivity() {
        val intent = Intent(this, ExportActivity::class.java)
        // A raw string key is used here instead of a constant on ExportActivity, so it must match
        // the key the export screen reads.
        intent.putExtra("EXTRA_PRIVACY_POLICY_URL", model.featurePrivacyUrl.toString())
        startActivity(intent)
    }

    private fun navigateToHistoricalResults() {
        val intent = Intent(this, ResultsActivity::class.java)
        intent.putExtra(ResultsActivity.EXTRA_PANEL_ID, BuildConfig.PANEL_ID)
        startActivity(intent)
    }

    private fun navigateToLicencesActivity() {
        startActivity(Intent(this, LicenceActivity::class.java))
    }

    private fun navigateToMapsActivity() {
        startActivity(Intent(this, MapsActivity::class.java))
    }

    private fun navigateToOnboardingActivity() {
        val intent = Intent(this, OnboardingActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToScheduledConfigurationActivity() {
        val intent = Intent(this, SchedulerConfigurationActivity::class.java)
        startActivity(intent)
    }

    private fun navigateToTermsActivity() {
        startActivity(Intent(this, TermsActivity::class.java))
    }

    private fun navigateToTestDefinitionsActivity() {
        startActivity(Intent(this, DefinitionsActivity::class.java))
    }

    /**
     * Runs for every drawer selection: it asks for an update check first, then hands the screen
     * change as the action to closeDrawerWithOnClosedAction.
     */
    private fun navigationItemSelected(menuItem: MenuItem): Boolean {

        // let's check for updates
        model.checkAppUpdate()

        // An itemId with no matching branch only logs. The method still returns true, so the
        // selection is reported as handled in every case.
        binding.navigationDrawer.closeDrawerWithOnClosedAction {
            when (menuItem.itemId) {
                R.id.navigation_historical_results -> {
                    navigateToHistoricalResults()
                }

                R.id.navigation_charts -> {
                    navigateToChartsActivity()
                }

                R.id.navigation_scheduled_test -> {
                    navigateToScheduledConfigurationActivity()
                }

                R.id.navigation_dashboard -> {
                    navigateToDashboardActivity()
                }

                R.id.navigation_export -> {
                    navigateToExportActivity()
                }

                R.id.navigation_onboarding -> {
                    navigateToOnboardingActivity()
                }

                R.id.navigation_contact -> {
                    // The contact, privacy, about, reports and complaint items all open
                    // WebActivity with a localised title and a URL string from the view model.
                    // Each passes its own integer as the second argument.
                    val title = resources.getString(R.string.contact)
                    WebActivity.navigateToWebActivity(
                        this,
                        0,
                        title,
                        model.featureContactUrl.toString()
                    )
                }

                R.id.navigation_privacy -> {
                    val title = resources.getString(R.string.privacy_policy)
                    WebActivity.navigateToWebActivity(
                        this,
                        1,
                        title,
                        model.featurePrivacyUrl.toString()
                    )
                    // Logged after the privacy page has been requested, and only through this
                    // drawer path.
                    AnalyticsManager.privacyPolicySeen()
                }

                R.id.navigation_about -> {
                    val title = resources.getString(R.string.about)
                    WebActivity.navigateToWebActivity(
                        this,
                        2,
                        title,
                        model.featureAboutUrl.toString()
                    )
                }

                R.id.navigation_reports -> {
                    val title = getString(R.string.view_reports)
                    WebActivity.navigateToWebActivity(
                        this,
                        3,
                        title,
                        model.featureReportsUrl.toString()
                    )
                }

                R.id.navigation_complaint -> {
                    val title = getString(R.string.complaint_form)
                    WebActivity.navigateToWebActivity(
                        this,
                        4,
                        title,
                        model.featureComplaintUrl.toString()
                    )
                }

                R.id.navigation_data_cap -> {
                    navigateToDataCapActivity()
                }

                R.id.navigation_definitions -> {
                    navigateToTestDefinitionsActivity()
                }

                R.id.navigation_licences -> {
                    navigateToLicencesActivity()
                }

                R.id.navigation_terms -> {
                    navigateToTermsActivity()
                }

                R.id.navigation_maps -> {
                    navigateToMapsActivity()
                }

                else -> {
                    Timber.d("ERROR -> Unknown MenuItem")
                }
            }
        }
        return true
    }

    /**
     * Opens OnboardingDataSettingsActivity when its own flag is true and onboarding is not yet
     * seen. It reads onboardingSeen independently of featureOnboardingObserver, so both screens
     * can appear together when both flags are true.
     */
    private fun onboardingDataSettingsObserver() =
        Observer<Boolean> { featureOnboardingMobileDataSettingsStatus ->
            val onboardingStore = OnboardingConfigurationStore(applicationContext)
            if (featureOnboardingMobileDataSettingsStatus == true && !onboardingStore.onboardingSeen) {
                startActivity(Intent(this, OnboardingDataSettingsActivity::class.java))
            }
        }

    /**
     * Reads the foreground ACCESS_FINE_LOCATION status and the background status, then lets the
     * location view model decide what to show. Only when checkPermission returns false is the
     * READ_PHONE_STATE status passed on, so the phone check is chained after the location check.
     */
    private fun requestLocationPermissions() {

        // get locationActivityPermissionStatus for ACCESS_FINE_LOCATION
        val locationActivityPermissionStatus =
            permissionStatus(Manifest.permission.ACCESS_FINE_LOCATION)
        // get locationActivityBackgroundPermissionStatus for location in the background
        val locationActivityBackgroundPermissionStatus = backgroundLocationPermission.status

        if (!viewModelLocationPermission.checkPermission(
                locationActivityPermissionStatus,
                locationActivityBackgroundPermissionStatus
            )
        ) {
            viewModelPhonePermission.checkPermission(
                permissionStatus(Manifest.permission.READ_PHONE_STATE)
            )
        }
    }

    /**
     * A new rationale helper is built for each call; it is registered only on Android 10 or
     * higher, in initialiseObservers.
     */
    private fun showBackgroundPermissionRationaleObserver() =
        ShowBackgroundPermissionRationaleObserver(
            ILocationBackgroundPermissionRationaleHelper.newInstance(
                this,
                screenName
            )
        )

    private fun showLocationPermissionRationaleObserver() =
        ShowLocationPermissionRationaleObserver(this, screenName)

    /**
     * Shared by the three network alerts in initialiseTestSequence: only the title and message
     * change. The panel is initialised before it is toggled open so that its buttons carry the
     * current callbacks.
     */
    private fun showNetworkStatusAlert(title: String, message: String) {

        binding.alertDelegate.initialiseNetworkStatusPanel(
            title,
            message,
            {
                // The positive action closes the panel inside a launched coroutine, then opens the
                // system airplane-mode settings as a new task.
                launch {
                    binding.alertDelegate.togglePanel(AlertDelegate.NETWORK_STATUS_PANEL, false)
                    try {
                        val intent = Intent("android.settings.AIRPLANE_MODE_SETTINGS")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Timber.d("no activity to open!")
                    }
                }
            },
            {
                // The negative action only closes the panel and starts nothing.
                binding.alertDelegate.togglePanel(AlertDelegate.NETWORK_STATUS_PANEL, false)
            })
        binding.alertDelegate.togglePanel(AlertDelegate.NETWORK_STATUS_PANEL, true)
    }

    override fun activityViewBinding(): ViewBinding {
        return binding
    }

    override fun initialiseListeners() {
        // The listener's Boolean result comes straight from navigationItemSelected, which always
        // returns true.
        binding.navigationView.setNavigationItemSelectedListener { navigationItemSelected(it) }
        binding.navigationDrawer.addDrawerListener(
            object : DrawerLayout.SimpleDrawerListener() {
                // The drawer is locked closed once it shuts, so a swipe cannot reopen it; the lock
                // set in initialiseViews is restored here after each use.
                override fun onDrawerClosed(drawerView: View) {
                    binding.navigationDrawer
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
                }

                // Unlocked while open so the user can also drag the drawer shut instead of only
                // tapping.
                override fun onDrawerOpened(drawerView: View) {
                    binding.navigationDrawer
                        .setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
                }
            }
        )
    }

    /**
     * Each call registers with this activity as lifecycle owner, so the observers only receive
     * values while the activity is at least started and are removed when it is destroyed.
     */
    override fun initialiseObservers() {
        model.appUpdateAvailable.observe(this, appUpdateAvailableObserver())
        model.featureOnboardingStatus.observe(this, featureOnboardingObserver())
        model.featureOnboardingMobileDataSettingsStatus.observe(
            this,
            onboardingDataSettingsObserver()
        )
        model.featureScheduledExecutorStatus.observe(this, featureScheduledTestStatusObserver())
        model.featureDataExportStatus.observe(this, featureDataExportStatusObserver())
        model.featureMeasurementDashboardStatus.observe(
            this,
            featureMeasurementDashboardObserver()
        )
        model.featureContactStatus.observe(this, featureContactStatusObserver())
        model.featurePrivacyStatus.observe(this, featurePrivacyStatusObserver())
        model.featureAboutStatus.observe(this, featureAboutStatusObserver())
        model.featureReportsStatus.observe(this, featureReportsStatusObserver())
        model.featureTestDefinitionsStatus.observe(this, featureTestDefinitionsStatusObserver())
        model.featureChartStatus.observe(this, featureChartStatusObserver())
        model.featureMapsStatus.observe(this, featureMapsObserver())
        model.featureComplaintStatus.observe(this, featureComplaintObserver())
        model.featureTermsStatus.observe(this, featureTermsObserver())
        // Location permission
        /**
         * observed in MainActivity: when the permission has been granted/denied and completed
         * */
        viewModelLocationPermission.finishPermissionScreen.observe(
            this,
            finishLocationPermissionRationaleObserver()
        )
        /**
         * observed in MainActivity: when the permission rationale should be shown
         * */
        viewModelLocationPermission.showLocationPermissionRationale.observe(
            this,
            showLocationPermissionRationaleObserver()
        )
        /**
         * observed in MainActivity: to show system permission pop-up
         * */
        viewModelLocationPermission.showLocationPermissionRequest.observe(
            this,
            showLocationPermissionRequestObserver
        )
        /**
         * observed in MainActivity: to show the rationale pop-up for the background location permission
         * when on Android 10 (API level 29) or higher
         * */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            // Only this registration depends on the API level; the other location and phone
            // observers are registered on every version.
            viewModelLocationPermission.showBackgroundPermissionRationale.observe(
                this,
                showBackgroundPermissionRationaleObserver()
            )
        // Phone permission
        viewModelPhonePermission.showPermissionRationale.observe(
            this,
            showPhonePermissionRationaleObserver
        )
        // The phone observers are injected instances, unlike the location observers, which are
        // built in this class.
        viewModelPhonePermission.showPermissionRequest.observe(
            this,
            showPhonePermissionRequestObserver
        )
    }

    /**
     * Called when a test is requested. The decision depends on failover, connectionType, airplane
     * mode, mobile data, Wi-Fi and the data cap. For example, with failover true, connectionType
     * NONE, airplane mode off, mobile data false and Wi-Fi true, the mobile-data alert appears and
     * no test starts.
     */
    override fun initialiseTestSequence(
        connectionType: ConnectionType?,
        ispName: String?,
        remoteScheduleConfiguration: RemoteScheduleConfiguration?
    ) {

        // let's check for updates
        model.checkAppUpdate()

        // Both stores and the failover flag are read once, before any check, so the values used
        // are those in place at the moment the test was requested.
        val networkState = sdk.networkState
        val dataCapConfigurationStore = DataCapConfigurationStore(applicationContext)
        val dataCapConfig = dataCapConfigurationStore.configuration
        val executorConfigurationStore = ExecutorConfigurationStore(this)
        val executorConfig = executorConfigurationStore.configuration
        val failOver = model.supportsFailOver

        /*
         *  If we support failover then we should check whether failover
         *  would be available in this state and if not present alert
         */
        if (failOver == true && connectionType === ConnectionType.NONE) {
            // The nullable results are compared with == true or == false, so a null from
            // networkState matches neither branch. A null or true mobile-data state therefore
            // shows no alert at all.
            if (networkState.getIsAirplaneModeEnabled() == true) {
                showNetworkStatusAlert(
                    getString(R.string.airplane_title),
                    getString(R.string.device_in_airplane_mode)
                )
            } else {
                val mobileEnabled = networkState.getIsMobileDataEnabled()

                if (mobileEnabled == false) {
                    val wifiEnabled = networkState.getIsWifiEnabled()
                    if (wifiEnabled == false) {
                        showNetworkStatusAlert(
                            getString(R.string.mobile_data_and_wifi_title),
                            getString(R.string.mobile_data_and_wifi_disabled)
                        )
                    } else {
                        showNetworkStatusAlert(
                            getString(R.string.mobile_data_title),
                            getString(R.string.mobile_data_disabled)
                        )
                    }
                }
            }
            // Whenever failover is true and the connection type is NONE, the method stops here,
            // with or without an alert, so no test starts in that state.
            return
        }

        // Only a mobile connection goes through the data cap checks; any other connection starts
        // the executor at once.
        if (networkState.isConnectedMobile()) {
            // With no cap configured, the panel offers to open DataCapActivity instead of starting
            // the test. Either button closes the panel, and the test is not started from this
            // branch.
            if (!dataCapConfig.dataCapEnabled) {

                binding.alertDelegate.initialiseDataCapPanel(
                    {
                        launch {
                            binding.alertDelegate.togglePanel(AlertDelegate.DATA_CAP_PANEL, false)
                            navigateToDataCapActivity()
                        }
                    },
                    {
                        binding.alertDelegate.togglePanel(AlertDelegate.DATA_CAP_PANEL, false)
                    })
                // The panel ids DATA_CAP_PANEL, DATA_USAGE_PANEL and NETWORK_STATUS_PANEL pair each show call
                // with its matching hide calls; the same id must be used to open and close a given panel.
                binding.alertDelegate.togglePanel(AlertDelegate.DATA_CAP_PANEL, true)
            } else {
                // The stored value is mapped to a DataCap. Every capped value shares the usage
                // panel, and only CAP_UNLIMITED skips it.
                val dataCap = DataCap.fromValue(dataCapConfig.dataCapValue)

                when (dataCap) {
                    DataCap.CAP_100MB, DataCap.CAP_200MB, DataCap.CAP_500MB, DataCap.CAP_1000MB, DataCap.CAP_1GB, DataCap.CAP_5GB, DataCap.CAP_10GB -> {

                        // The panel gets the stored monthly usage and the cap converted from bytes
                        // with convertBytesToMegabytes; toInt() drops any fractional part. The
                        // test starts only through the positive button.
                        binding.alertDelegate.initialiseDataUsagePanel(
                            dataCapConfig.dataCapMonthlyUsage,
                            dataCapConfig.dataCapValue.toDouble().convertBytesToMegabytes().toInt(),
                            {
                                launch {
                                    binding.alertDelegate.togglePanel(AlertDelegate.DATA_USAGE_PANEL, false)
                                    navigateToExecutorActivity(
                                        connectionType = connectionType,
                                        ispName = ispName,
                                        executorConfiguration = executorConfig,
                                        remoteScheduleConfiguration = remoteScheduleConfiguration
                                    )
                                }
                            },
                            {
                                binding.alertDelegate.togglePanel(AlertDelegate.DATA_USAGE_PANEL, false)
                            }
                        )
                        binding.alertDelegate.togglePanel(AlertDelegate.DATA_USAGE_PANEL, true)
                    }

                    // With an unlimited cap, no usage panel is shown and the test starts at once.
                    DataCap.CAP_UNLIMITED -> {
                        navigateToExecutorActivity(
                            connectionType = connectionType,
                            ispName = ispName,
                            executorConfiguration = executorConfig,
                            remoteScheduleConfiguration = remoteScheduleConfiguration

                        )
                    }
                }
            }
        } else {
            // Non-mobile connections need no data cap check.
            navigateToExecutorActivity(
                connectionType = connectionType,
                ispName = ispName,
                executorConfiguration = executorConfig,
                remoteScheduleConfiguration = remoteScheduleConfiguration
            )
        }
    }

    /**
     * setDisplayShowTitleEnabled(false) hides the action bar's own title so that only toolbarTitle
     * shows the text, while toolbar.title is still set.
     */
    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        toolbar = findViewById(R.id.tb_toolbar)
        toolbarTitle = findViewById(R.id.toolbar_title)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationContentDescription(getString(R.string.navigation_drawer_accessibility_description))
        toolbar.title = getString(R.string.executor_title)
        toolbar.setNavigationIcon(R.drawable.ic_menu)
        toolbar.correctFont("fonts/Roboto-Medium.ttf")
        toolbarTitle.text = getString(R.string.executor_title)

        // Prevent the drawer from opening on slide
        binding.navigationDrawer
            .setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        // The version text comes from the SDK's device state.
        binding.tvVersion.text = sdk.deviceState.applicationVersion

        // Show the menu icons in their own colours
        binding.navigationView.itemIconTintList = null

        // Pad the menu at the bottom by the height of the view below it
        val firstChild: View? = binding.navigationView.getChildAt(0)
        // Both children may be absent, so every use is null-safe. The listener is never removed
        // and runs on every layout pass, so the padding follows any change in the second child's
        // measured height.
        val secondChild: View? = binding.navigationView.getChildAt(1)
        secondChild?.viewTreeObserver?.addOnGlobalLayoutListener {
            firstChild?.setPadding(0, 0, 0, secondChild.measuredHeight)
        }

        // On recreation the fragment manager restores the existing ConfigurationFragment, so it is
        // only added on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    ConfigurationFragment.create()
                )
                .commit()
        }

        // Called after the observers and views are ready.
        model.manageFeatures()

        // Gets the same screenName that the view model factory and the helpers receive.
        viewModelLocationPermission.onCreate(screenName)
    }

    /**
     * Back presses close the drawer first, then any open alert panels, and only when neither is
     * open do they fall through to the default behaviour.
     */
    override fun onBackPressed() {
        if (binding.navigationDrawer.isDrawerOpen(GravityCompat.START)) {
            binding.navigationDrawer.closeDrawers()
        } else if (binding.alertDelegate.hasOpenPanels) {
            binding.alertDelegate.closeAllPanels()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Only this path stores onboardingSeen; onSkipClicked leaves it unset, so after a skip the
     * onboarding fragment can appear again the next time the feature flag is delivered as true.
     */
    override fun onNextClicked() {
        val onboardingStore = OnboardingConfigurationStore(applicationContext)
        onboardingStore.putOnboardingSeen(true)
        toolbar.visibility = View.VISIBLE
        binding.onboardingFragmentContainer.visibility = View.GONE
        AnalyticsManager.onBoardingCompleted()
    }

    /**
     * The home button is the menu icon set in initialiseViews. It closes any open panels in a
     * coroutine and then opens the drawer, which works despite the lock because openDrawer is a
     * programmatic call.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                launch {
                    if (binding.alertDelegate.hasOpenPanels) {
                        binding.alertDelegate.closeAllPanels()
                    }
                    binding.navigationDrawer.openDrawer(GravityCompat.START)
                }
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPhonePermissionRationaleShown() {
        // No action needed
    }

    /**
     * Request codes 100 and 101 are routed to the location view model only on Android 10 or
     * higher. Below that version those results are dropped without reaching super, and every other
     * code goes to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            100, 101 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    viewModelLocationPermission.onPermissionRequestResult(permissions, grantResults)
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Restores the toolbar and hides the onboarding container as onNextClicked does, but leaves
     * the stored onboarding state as it is.
     */
    override fun onSkipClicked() {
        toolbar.visibility = View.VISIBLE
        binding.onboardingFragmentContainer.visibility = View.GONE
        AnalyticsManager.onBoardingSkipped()
    }

    /**
     * Both steps run on every start: checkPermissions restarts the permission chain, and
     * checkAppUpdate may lead to the restart in appUpdateAvailableObserver.
     */
    override fun onStart() {
        super.onStart()

        checkPermissions()

        // let's check for updates
        model.checkAppUpdate()
    }
}
