/*
 * Defines the update manager contract around an observable appUpdateState, with calls to check for
 * an update, take activity results, complete an update and release on destroy. The companion
 * builds the Play Core implementation: it creates that implementation's AppUpdateManager from the
 * screen's activity and wraps the store in UpdateAppManagerUseCase.
 */
package com.calvevik.one.updateappmanager

import androidx.lifecycle.MutableLiveData
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

interface IUpdateAppManager {
    /**
     * It is exposed as MutableLiveData, so any holder of the manager can also post a state.
     */
    val appUpdateState: MutableLiveData<AppUpdateState>

    fun checkAppUpdate()

    fun onDestroy()

    fun handleResult(requestCode: Int, resultCode: Int)

    fun completeUpdate()

    companion object {
        // screen.activity is dereferenced with !!, so this throws if the activity is gone. Call it
        // only while the screen's activity is alive.
        private fun googleUpdateAppManager(
                screen: UpdateAppScreen,
                appUpdateConfig: AppUpdateConfig,
                buildConfig: AppBuildConfig,
                updateAppManagerStore: IUpdateAppManagerStore
        ) =
                UpdateAppManager(
                        screen,
                        appUpdateConfig,
                        AppUpdateManagerFactory.create(screen.activity.get()!!),
                        buildConfig,
                        UpdateAppManagerUseCase(updateAppManagerStore)
                )

        fun default(
                screen: UpdateAppScreen,
                buildConfig: AppBuildConfig,
                updateAppManagerStore: IUpdateAppManagerStore,
                appUpdateConfig: AppUpdateConfig
        ): IUpdateAppManager {
            return googleUpdateAppManager(screen, appUpdateConfig, buildConfig, updateAppManagerStore)
        }
    }
}
