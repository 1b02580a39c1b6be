/*
 * Builds the update manager as an AppUpdateManager2 created from the build config and the app
 * update config alone.
 */
package com.calvevik.one.updateappmanager

import app.viewmodel.AppUpdateManager2

object SKUpdateAppManagerFactory : IUpdateAppManagerFactory {
    override fun create(
            screen: UpdateAppScreen,
            buildConfig: AppBuildConfig,
            updateAppManagerStore: IUpdateAppManagerStore,
            appUpdateConfig: AppUpdateConfig,
    ): IUpdateAppManager = AppUpdateManager2(buildConfig, appUpdateConfig)
}
