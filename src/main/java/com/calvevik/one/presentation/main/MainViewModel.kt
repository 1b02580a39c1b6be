/*
 * Exposes app-update availability and remote-config feature flags as LiveData for the main screen.
 * checkAppUpdate asks the update use case and posts the answer. manageFeatures reads each flag
 * from FirebaseRemoteConfig and posts it, and for contact, privacy, about, reports and complaint
 * it also stores a URL string when the flag is on. Since values go through postValue, observers
 * get them only after the main thread dispatches them.
 */
package com.calvevik.one.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.main.MainActivityAppUpdateUseCase
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateConfig

/**
 * The update use case defaults to one built from the same appUpdateConfig and buildConfig plus a
 * new IAppCalendar, and callers such as tests can pass their own.
 */
class MainViewModel(
    private val appUpdateConfig: AppUpdateConfig,
    private val buildConfig: AppBuildConfig,
    private val remoteConfig: FirebaseRemoteConfig,
    private val appUpdateCheckAvailability: MainActivityAppUpdateUseCase = MainActivityAppUpdateUseCase(
        appUpdateConfig,
        buildConfig,
        IAppCalendar.newInstance()
    ),
) : BaseViewModel() {
    /**
     * Starts at false, so observers see "no update" until checkAppUpdate posts. The feature
     * LiveData below start empty, so their observers fire only after manageFeatures runs.
     */
    private val _appUpdateAvailable : MutableLiveData<Boolean> = MutableLiveData(false)
    val appUpdateAvailable: LiveData<Boolean> get() = _appUpdateAvailable
    /**
     * Runs the use case on the calling thread and posts the result, so it may be called off the
     * main thread; observers get the value later.
     */
    fun checkAppUpdate() {
    val check = appUpdateCheckAvailability.appUpdateAvailable()
        _appUpdateAvailable.postValue(check)
    }

    private val _featureOnboardingStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureOnboardingStatus: LiveData<Boolean> get() = _featureOnboardingStatus

    private val _featureOnboardingMobileDataSettingsStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureOnboardingMobileDataSettingsStatus: LiveData<Boolean> get() = _featureOnboardingMobileDataSettingsStatus

    private val _featureScheduledExecutorStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureScheduledExecutorStatus: LiveData<Boolean> get() = _featureScheduledExecutorStatus

    private val _featureDataExportStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureDataExportStatus: LiveData<Boolean> get() = _featureDataExportStatus

    private val _featureChartsStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureChartStatus: LiveData<Boolean> get() = _featureChartsStatus

    private val _featureContactStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureContactStatus: LiveData<Boolean> get() = _featureContactStatus

    private val _featurePrivacyStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featurePrivacyStatus: LiveData<Boolean> get() = _featurePrivacyStatus

    private val _featureAboutStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureAboutStatus: LiveData<Boolean> get() = _featureAboutStatus

    private val _featureReportsStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureReportsStatus: LiveData<Boolean> get() = _featureReportsStatus

    private val _featureMeasurementDashboardStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureMeasurementDashboardStatus: LiveData<Boolean> get() = _featureMeasurementDashboardStatus

    private val _featureTestDefinitionsStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureTestDefinitionsStatus: LiveData<Boolean> get() = _featureTestDefinitionsStatus

    private val _featureMapsStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureMapsStatus: LiveData<Boolean> get() = _featureMapsStatus

    private val _featureComplaintStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureComplaintStatus: LiveData<Boolean> get() = _featureComplaintStatus

    private val _featureTermsStatus: MutableLiveData<Boolean> = MutableLiveData()
    val featureTermsStatus: LiveData<Boolean> get() = _featureTermsStatus

    /**
     * Reads the current remote-config values each time it is called; calling it again reposts
     * every flag.
     */
    fun manageFeatures() {
        _featureOnboardingStatus.postValue(remoteConfig.getBoolean("include_onboarding"))
        _featureOnboardingMobileDataSettingsStatus.postValue(remoteConfig.getBoolean("onboarding_mobile_data_settings"))
        _featureOnboardingStatus.postValue(remoteConfig.getBoolean("include_onboarding"))
        _featureScheduledExecutorStatus.postValue(remoteConfig.getBoolean("include_scheduled_test"))
        // Export needs both the remote flag and the build's enabledExportTests, e.g. remote true
        // with enabledExportTests false posts false.
        _featureDataExportStatus.postValue(remoteConfig.getBoolean("include_data_export") && buildConfig.enabledExportTests)
        _featureMeasurementDashboardStatus.postValue(remoteConfig.getBoolean("include_measurement_dashboard"))
        _featureTestDefinitionsStatus.postValue(remoteConfig.getBoolean("include_test_definitions"))
        _featureChartsStatus.postValue(remoteConfig.getBoolean("include_charts"))
        _featureMapsStatus.postValue(remoteConfig.getBoolean("include_maps"))
        // Inside apply, this is the fetched Boolean. The URL is stored right away, before the
        // posted flag reaches observers, so an observer that sees true finds the URL already set.
        // A false flag leaves any earlier URL in place.
        remoteConfig.getBoolean("include_contact").apply {
            _featureContactStatus.postValue(this)
            if (this) { featureContactUrl = remoteConfig.getString("contact_url")}
        }


        remoteConfig.getBoolean("include_privacy").apply {
            _featurePrivacyStatus.postValue(this)
            if (this) { featurePrivacyUrl = remoteConfig.getString("privacy_url")}
        }


        remoteConfig.getBoolean("include_about").apply {
            _featureAboutStatus.postValue(this)
            if (this) { featureAboutUrl = remoteConfig.getString("about_url")}
        }


        remoteConfig.getBoolean("include_reports").apply {
            _featureReportsStatus.postValue(this)
            if (this) { featureReportsUrl = remoteConfig.getString("reports_url")}
        }

        remoteConfig.getBoolean("include_complaint").apply {
            _featureComplaintStatus.postValue(this)
            if (this) { featureComplaintUrl = remoteConfig.getString("complaint_url") }
        }

        // Terms has only a flag and no URL field.
        _featureTermsStatus.postValue(remoteConfig.getBoolean("include_terms"))
    }

    /**
     * Queries remote config on every access instead of caching. It is never null here because
     * getBoolean returns a primitive boolean.
     */
    val supportsFailOver: Boolean?
        get() = remoteConfig.getBoolean("executor_supports_failover")

    /**
     * These fields are written only by manageFeatures, each only when its matching include_ flag
     * is true. They stay null if that flag has never been on for this instance.
     */
    var featureContactUrl: String? = null
    var featurePrivacyUrl: String? = null
    var featureAboutUrl: String? = null
    var featureReportsUrl: String? = null
    var featureComplaintUrl: String? = null
}
