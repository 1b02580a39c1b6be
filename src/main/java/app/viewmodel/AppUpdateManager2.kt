/*
 * Checks for an app update only by asking AppUpdateCheckAvailability, which is built from the
 * update config, build config and calendar, and publishes the outcome through appUpdateState. The
 * calendar, the availability check and the state start as fresh defaults unless given.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateCheckAvailability
import com.calvevik.one.updateappmanager.AppUpdateConfig
import com.calvevik.one.updateappmanager.AppUpdateState
import com.calvevik.one.updateappmanager.IUpdateAppManager

class AppUpdateManager2(
    private val buildConfig: AppBuildConfig,
    private val appUpdateConfig: AppUpdateConfig,
    private val calendar: IAppCalendar = IAppCalendar.newInstance(),
    private val availability: AppUpdateCheckAvailability = AppUpdateCheckAvailability(appUpdateConfig, buildConfig, calendar),
    override val appUpdateState: MutableLiveData<AppUpdateState> = MutableLiveData(AppUpdateState.None)
) : IUpdateAppManager {

    /**
     * Posts UpdateAvailable or ProcessComplete. postValue works from any thread and delivers on
     * the main thread, so back-to-back calls may collapse to the last value.
     */
    override fun checkAppUpdate() {
        if (availability.appUpdateAvailable()) {
            appUpdateState.postValue(AppUpdateState.UpdateAvailable)
        } else {
            appUpdateState.postValue(AppUpdateState.ProcessComplete)
        }
    }

    override fun completeUpdate() {
    }

    override fun handleResult(requestCode: Int, resultCode: Int) {
    }

    override fun onDestroy() {
    }
}
