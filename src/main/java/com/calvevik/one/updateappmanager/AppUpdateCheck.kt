/*
 * Decides whether to start an in-app update and which flow to use, reporting the outcome through
 * the shared appUpdateState live data. checkAppUpdate first applies the local gate from
 * AppUpdateCheckAvailability and posts ProcessComplete at once if it fails. Otherwise it waits on
 * the Play update info task: a high-priority config starts the immediate flow, while a normal one
 * starts the flexible flow only when the use case allows it for the configured interval. Callers
 * pass in both flow starters, so this class only chooses between them and posts a state on each
 * path that starts no flow.
 */
package com.calvevik.one.updateappmanager

import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.calvevik.one.datetimeutil.IAppCalendar

class AppUpdateCheck(
    private val appUpdateConfig: AppUpdateConfig,
    private val appUpdateManager: AppUpdateManager,
    private val buildConfig: AppBuildConfig,
    private val updateAppManagerUseCase: UpdateAppManagerUseCase,
    private val appUpdateState: MutableLiveData<AppUpdateState>,
    private val calendar: IAppCalendar = IAppCalendar.newInstance(),
) : IAppUpdateCheck {

    /**
     * Priority 5 or above counts as high, so 5 and 7 are high and 4 is not; the default priority
     * of 0 is never high.
     */
    override fun isHighPriorityUpdate(): Boolean =
            (appUpdateConfig.priority >= 5L)

    override fun checkAppUpdate(
        startImmediateUpdateFlow: (AppUpdateManager, AppUpdateInfo) -> Unit,
        startFlexibleUpdateFlow: (AppUpdateManager, AppUpdateInfo) -> Unit
    ) {
        // Task that resolves to the current update info.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        if (AppUpdateCheckAvailability(appUpdateConfig, buildConfig, calendar).appUpdateAvailable()) {

            // Worked out once before the listeners are added, so the success and failure paths use
            // the same answer.
            val isHighPriorityUpdate = isHighPriorityUpdate()

            // Picks the update flow once the update info is known.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->

                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {

                    if (isHighPriorityUpdate) {
                        startImmediateUpdateFlow(appUpdateManager, appUpdateInfo)
                    } else {
                        // When the interval check declines, ProcessComplete is posted so observers
                        // are not left waiting on a flow that never starts.
                        if (updateAppManagerUseCase.shouldShowUpdateRequest(appUpdateConfig.interval))
                            startFlexibleUpdateFlow(appUpdateManager, appUpdateInfo)
                        else
                            appUpdateState.postValue(AppUpdateState.ProcessComplete)
                    }
                } else {
                    // Otherwise Downloaded is posted only when an update is already downloaded.
                    appUpdateState.postValue(
                        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED)
                            AppUpdateState.Downloaded
                        else AppUpdateState.ProcessComplete
                    )
                }
            }

            // A failed info request becomes a blocking error carrying the exception only for
            // high-priority updates; otherwise the check simply completes.
            appUpdateInfoTask.addOnFailureListener { ex: Exception ->
                appUpdateState.postValue(
                    if (isHighPriorityUpdate)
                        AppUpdateState.BlockingError(exception = ex)
                    else AppUpdateState.ProcessComplete
                )
            }
        }
        else {
            appUpdateState.postValue(AppUpdateState.ProcessComplete)
        }
    }
}
