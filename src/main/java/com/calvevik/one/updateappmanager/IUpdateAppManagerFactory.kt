/*
 * Builds an IUpdateAppManager for one screen from build, storage and update configuration objects.
 */
package com.calvevik.one.updateappmanager

interface IUpdateAppManagerFactory {
    fun create(
            screen: UpdateAppScreen,
            buildConfig: AppBuildConfig,
            updateAppManagerStore: IUpdateAppManagerStore,
            appUpdateConfig: AppUpdateConfig
    ): IUpdateAppManager
}
