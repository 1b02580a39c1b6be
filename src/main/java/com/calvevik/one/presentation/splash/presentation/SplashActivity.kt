/*
 * Shows the splash screen and runs startup checks before opening MainActivity2.
 * initialiseViewModel builds the SplashViewModel from the stored executor configuration, Firebase
 * Remote Config, a WorkManager-backed scheduler and an update manager. initialiseObservers then
 * subscribes to its LiveData: schema and data-cap results are written to local stores, and a
 * loaded-configuration signal starts the update check. On Huawei devices that check goes through
 * the HMS update client; elsewhere the view model runs it. Both initialiseObservers and
 * onActivityResult read the lateinit model, so initialiseViewModel must run first or the access
 * throws UninitializedPropertyAccessException.
 */
package com.calvevik.one.presentation.splash.presentation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.work.WorkManager
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo
import com.calvevik.android.SKSdk
import com.calvevik.forceupdateui.ForceAppUpdateActivity
import com.calvevik.one.R
import com.calvevik.one.application.AppBuildConfigProxy
import com.calvevik.one.core.base.IFeature
import com.calvevik.one.core.configuration.analytics.AnalyticsManager
import com.calvevik.one.core.model.domain.configuration.ExecutorConfiguration
import com.calvevik.one.core.model.domain.configuration.datacap.DataCapConfiguration
import com.calvevik.one.core.model.state.ExecutorConfigurationStore
import com.calvevik.one.core.model.state.SchedulerConfigurationStore
import com.calvevik.one.core.model.state.dataCapConfig.DataCapConfigurationStore
import com.calvevik.one.databinding.ActivitySplashBinding
import com.calvevik.one.error_reporter.ErrorReporter
import com.calvevik.one.presentation.main2.activity.MainActivity2
import com.calvevik.one.presentation.splash.factory.SplashViewModelFactory
import com.calvevik.one.scheduled.service.SchedulerDelegate
import com.calvevik.one.updateappmanager.AppUpdateState
import com.calvevik.one.updateappmanager.IAppUpdateRemoteConfigParser
import com.calvevik.one.updateappmanager.IUpdateAppManagerStore
import com.calvevik.one.updateappmanager.SKUpdateAppManagerFactory
import com.calvevik.one.updateappmanager.UpdateAppScreen
import com.calvevik.one.updateappmanager.huawei.HuaweiUpdateAppManager
import com.calvevik.one.updateappmanager.huawei.HuaweiUpdateListener
import com.calvevik.one.updateappmanager.huawei.UpdateFailedException
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Activity used to perform base initialisation of application components.
 */
@SuppressLint("Registered")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), IFeature {

    @Inject
    lateinit var sdk: SKSdk
    @Inject
    lateinit var errorReporter: ErrorReporter

    /**
     * Inflated on first access, with no locking between threads.
     */
    private val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }
    /**
     * Assigned in initialiseViewModel and later written by schemaObserver whenever the view model
     * emits a new schema.
     */
    private lateinit var executorConfigurationStore: ExecutorConfigurationStore

    /**
     * Maps each update state to a screen action. UpdateAvailable opens the force-update screen
     * without finishing this activity. Processing moves on only for a non-high-priority update, so
     * a high-priority one keeps the user here until a later state arrives. ProcessComplete goes to
     * the main screen, and None does nothing.
     */
    private fun appUpdateObserver(): Observer<AppUpdateState> = Observer { appUpdateState ->
        when (appUpdateState) {
            AppUpdateState.UpdateAvailable -> {
                startActivity(Intent(this, ForceAppUpdateActivity::class.java))
            }
            is AppUpdateState.Processing -> {
                onProcessing(appUpdateState.isHighPriorityUpdate)
            }
            is AppUpdateState.BlockingError -> {
                onAppDownloadBlockingError()
            }
            AppUpdateState.Downloaded -> {
                onAppDownloadComplete()
            }
            AppUpdateState.ProcessComplete -> {
                navigateToMain()
            }
            is AppUpdateState.Error -> {
                onAppDownloadError()
            }
            AppUpdateState.None -> {}
        }
    }

    /**
     * Set only at the end of initialiseViewModel.
     */
    internal lateinit var model: SplashViewModel

    override fun activityViewBinding(): ViewBinding = binding

    override fun initialiseObservers() {
        model.schema.observe(this, this.schemaObserver())
        model.configurationLoading.observe(this, this.configurationLoadingObserver())
        model.configurationLoaded.observe(this, this.configurationObserver())
        model.dataCap.observe(this, this.dataCapObserver())
        model.appUpdateState.observe(this, this.appUpdateObserver())
        // Remote configuration loading is started only after all five observers are attached.
        model.initialiseRemoteConfiguration()
    }

    override fun initialiseViewModel() {

        executorConfigurationStore = ExecutorConfigurationStore(applicationContext)

        // A fetch gives up after 20 seconds. Within 3600 seconds of the last successful fetch,
        // cached values are used instead of a new request. Values not yet fetched fall back to the
        // XML defaults.
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setFetchTimeoutInSeconds(20)
                .setMinimumFetchIntervalInSeconds(3600)
                .build()
            setConfigSettingsAsync(configSettings)
            setDefaultsAsync(R.xml.firebase_remote_config_defaults)
        }

        val dataCapConfigurationStore = DataCapConfigurationStore(this)

        // Read once here, so later changes to the stored scheduler configuration do not reach this
        // view model instance.
        val scheduledConfiguration = SchedulerConfigurationStore(this).getConfiguration()
        val workManagerInstance = WorkManager.getInstance(applicationContext)

        val workerDelegate = SchedulerDelegate(
            manager = workManagerInstance,
            applicationContext
        )

        val gson = Gson()
        val appBuildConfig = AppBuildConfigProxy.appBuildConfig
        val updateAppManagerStore = IUpdateAppManagerStore.default(context = this)
        val appUpdateRemoteConfigParser = IAppUpdateRemoteConfigParser.default()

        val updateAppManager = SKUpdateAppManagerFactory.create(
            screen = object : UpdateAppScreen {
                // A weak reference lets the update manager reach the activity without holding it
                // in memory after it is destroyed.
                override val activity: WeakReference<FragmentActivity> = WeakReference(this@SplashActivity)
            },
            buildConfig = appBuildConfig,
            updateAppManagerStore = updateAppManagerStore,
            appUpdateConfig = appUpdateRemoteConfigParser.appUpdateConfig,
        )

        val viewModelFactory = SplashViewModelFactory(
            initialConfig = executorConfigurationStore.configuration,
            remoteConfig = firebaseRemoteConfig,
            dataCapConfigurationStore = dataCapConfigurationStore,
            gson = gson,
            scheduledConfiguration = scheduledConfiguration,
            scheduler = workerDelegate,
            updateAppManager
        )

        // ViewModelProvider returns any existing SplashViewModel for this activity, so the factory
        // and its arguments are used only when the model is first created.
        model = ViewModelProvider(this, viewModelFactory).get(SplashViewModel::class.java)
    }

    override fun initialiseViews(savedInstanceState: Bundle?) {
        AnalyticsManager.screenEvent(this, SCREEN_NAME)

        binding.apply {
            // tvStatus is set to GONE below, so the status texts written by the observers are not
            // visible unless another path shows the view.
            rootContainer.setBackgroundColor(ContextCompat.getColor(this@SplashActivity, R.color.colorPrimary))
            logo.setImageResource(R.drawable.company_logo_navigation)
            logo.setColorFilter(ContextCompat.getColor(this@SplashActivity, R.color.white))
            versionLabel.visibility = View.GONE
            tvStatus.visibility = View.GONE
            imgCalveVikLogo.visibility = View.GONE
            layoutDownloadingConfig.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes request and result codes to the view model, so an update flow started for a
        // result can report its outcome.
        model.handleResult(requestCode, resultCode)
    }

    /**
     * The Boolean value is ignored. Any emission, true or false, sets the status text to the
     * download message.
     */
    private fun configurationLoadingObserver(): Observer<Boolean> = Observer {
        launch {
            binding.tvStatus.text = getString(R.string.download_configuration)
        }
    }

    private fun configurationObserver(): Observer<Boolean> = Observer { isLoaded ->
        launch {
            // A null value counts as not loaded. For example, null or false shows
            // configuration_not_loaded, but the update check below still runs either way.
            binding.tvStatus.text = getString(if (isLoaded == true) R.string.configuration_loaded else R.string.configuration_not_loaded)
            // Devices reported as Huawei use the HMS update client. All others use the view
            // model's update manager.
            if (sdk.deviceState.deviceIsHuawei()) {
                checkHuaweiUpdate()
            } else {
                model.checkAppUpdate()
            }
        }
    }

    private fun dataCapObserver(): Observer<DataCapConfiguration> {
        // Each emission creates a new store instance and stores that configuration.
        return Observer<DataCapConfiguration> { dataCapConfiguration ->
            DataCapConfigurationStore(this).apply {
                putConfiguration(input = dataCapConfiguration)
            }
        }
    }

    private fun schemaObserver(): Observer<ExecutorConfiguration> {
        // Replaces the stored executor configuration with each schema the view model emits.
        return Observer<ExecutorConfiguration> { schema ->
            executorConfigurationStore.putConfiguration(schema)
        }
    }

    private fun onAppDownloadBlockingError() {
        // The indefinite snackbar stays until the user taps retry, and the user remains on the
        // splash screen meanwhile.
        val snackbar = Snackbar.make(
            findViewById(R.id.root_container),
            getString(R.string.download_update_error),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.downalod_update_retry)) {
            model.retryAppUpdate()
        }
        snackbar.show()
    }

    private fun onAppDownloadComplete() {
        // The install action hands off to the view model. Navigation waits for a later
        // ProcessComplete state.
        val snackbar = Snackbar.make(
            findViewById(R.id.root_container),
            getString(R.string.download_update_success),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(getString(R.string.install_app_update)) {
            model.completeAppUpdate()
        }
        snackbar.show()
    }

    private fun onAppDownloadError() {
        // Unlike the blocking case, this error is not fatal. The message is shown briefly and the
        // app moves to the main screen right away.
        val snackbar = Snackbar.make(
            findViewById(R.id.root_container),
            getString(R.string.download_update_error),
            Snackbar.LENGTH_SHORT
        )
        snackbar.show()
        navigateToMain()
    }

    private fun onProcessing(isHighPriorityUpdate: Boolean) {
        // A high-priority update keeps the splash screen open.
        if (!isHighPriorityUpdate) {
            navigateToMain()
        }
    }

    private fun navigateToMain() {
        // finish removes the splash screen from the back stack, so pressing back from the main
        // screen does not return here.
        startActivity(Intent(this, MainActivity2::class.java))
        finish()
    }

    /**
     * Checks for an app update through the Huawei update service.
     */
    private fun checkHuaweiUpdate() {
        // The listener is wrapped in HuaweiUpdateAppManager, which is passed to the HMS client as
        // its callback. Exactly one of the three outcomes below decides whether to show the
        // dialog, report an error or continue.
        com.huawei.hms.jos.JosApps.getAppUpdateClient(this).checkAppUpdate(this, HuaweiUpdateAppManager(object : HuaweiUpdateListener {
            override fun onUpdateRequired(forceUpdate: Boolean, updateInfo: ApkUpgradeInfo) {
                // Navigation is left to the dialog flow in this branch. This activity stays open.
                showUpdateDialog(forceUpdate, updateInfo)
            }

            // A null message is passed to Timber.d but not sent to errorReporter; both cases
            // still fall through to onAppDownloadError and reach the main screen.
            override fun onUpdateError(errorMessage: String?) {
                Timber.d(errorMessage)
                errorMessage?.let {
                    errorReporter.recordError(UpdateFailedException(it), null)
                }
                onAppDownloadError()
            }

            override fun onNoUpdateAvailable() {
                // With no update available, the app goes straight to the main screen.
                navigateToMain()
            }
        }))
    }

    fun showUpdateDialog(forceUpdate: Boolean, updateInfo: ApkUpgradeInfo) {
        // forceUpdate is passed to the HMS dialog unchanged.
        com.huawei.hms.jos.JosApps.getAppUpdateClient(this).showUpdateDialog(this, updateInfo, forceUpdate)
    }

    companion object {
        /**
         * Name reported to AnalyticsManager when initialiseViews runs.
         */
        private const val SCREEN_NAME = "screen-splash"
    }
}
