/*
 * Drives Google Play in-app updates and reports progress as AppUpdateState values on a LiveData
 * shared with AppUpdateCheck. checkAppUpdate hands AppUpdateCheck two starters that launch the
 * immediate or the flexible flow, each with its own request code. The caller must then forward the
 * activity result to handleResult. Install progress arrives through onStateUpdate because the
 * instance registers itself as a listener when built, and onDestroy must be called to unregister
 * it.
 */
package com.calvevik.one.updateappmanager

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus

/**
 * The default AppUpdateCheck gets this same appUpdateState instance, so its posts and this class's
 * posts reach the same observers.
 */
class UpdateAppManager(
    private val screen: UpdateAppScreen,
    private val appUpdateConfig: AppUpdateConfig,
    private val appUpdateManager: AppUpdateManager,
    private val buildConfig: AppBuildConfig,
    private val updateAppManagerUseCase: UpdateAppManagerUseCase,
    override val appUpdateState: MutableLiveData<AppUpdateState> = MutableLiveData(AppUpdateState.None),
    private val appUpdateCheck: AppUpdateCheck = AppUpdateCheck(
        appUpdateConfig, appUpdateManager, buildConfig, updateAppManagerUseCase, appUpdateState
    )
) : IUpdateAppManager, InstallStateUpdatedListener {
    init {
        // Progress events can therefore arrive before checkAppUpdate is ever called.
        appUpdateManager.registerListener(this)
    }

    override fun checkAppUpdate() {

        appUpdateCheck.checkAppUpdate(
            this::startImmediateUpdateFlow,
            this::startFlexibleUpdateFlow
        )
    }

    private fun startFlexibleUpdateFlow(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    ) {
        // If get() yields null, no flow is launched and no state is posted, so observers keep the
        // previous value.
        screen.activity.get()?.let {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                it,
                APP_FLEXIBLE_UPDATE_REQUEST_CODE
            )
        }
    }

    private fun startImmediateUpdateFlow(
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo
    ) {
        screen.activity.get()?.let {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                it,
                APP_IMMEDIATE_UPDATE_REQUEST_CODE
            )
        }
    }

    override fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    /**
     * Request codes other than the two constants fall through the outer when and are ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int) {
        when (requestCode) {
            APP_IMMEDIATE_UPDATE_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        appUpdateState.postValue(AppUpdateState.ProcessComplete)
                    }
                    else -> {
                        // Any other result for the immediate flow, including a cancel, re-runs the
                        // whole check instead of recording a cancellation.
                        checkAppUpdate()
                    }
                }
            }
            APP_FLEXIBLE_UPDATE_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        completeUpdate()
                    }
                    RESULT_CANCELED -> {
                        // The stored cancel time lets
                        // UpdateAppManagerUseCase.shouldShowUpdateRequest hold back later prompts
                        // until its interval has passed.
                        updateAppManagerUseCase.installCancelled()
                        appUpdateState.postValue(AppUpdateState.ProcessComplete)
                    }
                    else -> {
                        checkAppUpdate()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        appUpdateManager.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // This is read on every event, so each Processing state carries the current high-priority
        // flag.
        val highPriorityUpdate = appUpdateCheck.isHighPriorityUpdate()
        // Statuses not listed here post no state.
        when (state.installStatus()) {
            InstallStatus.PENDING,
            InstallStatus.DOWNLOADING,
            InstallStatus.INSTALLING,
            -> {
                appUpdateState.postValue(
                    AppUpdateState.Processing(highPriorityUpdate)
                )
            }
            InstallStatus.DOWNLOADED -> {
                appUpdateState.postValue(AppUpdateState.Downloaded)
            }
            InstallStatus.INSTALLED -> {
                appUpdateState.postValue(AppUpdateState.ProcessComplete)
            }
            InstallStatus.FAILED,
            InstallStatus.CANCELED -> {
                val reason = state.installErrorCode()
                appUpdateState.postValue(
                    when (appUpdateConfig.priority) {
                        in HIGH_PRIORITY_UPDATE..Long.MAX_VALUE -> {
                            AppUpdateState.BlockingError(reason)
                        }
                        else -> {
                            AppUpdateState.Error(reason)
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * handleResult tells the two flows apart only by these codes, so they must stay distinct.
         */
        const val APP_FLEXIBLE_UPDATE_REQUEST_CODE = 4243
        const val APP_IMMEDIATE_UPDATE_REQUEST_CODE = 4242
        const val HIGH_PRIORITY_UPDATE = 5
    }
}
