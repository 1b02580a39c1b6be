/*
 * Supplies the update manager backed by the Play Core library by passing its arguments to
 * IUpdateAppManager.default, so it must be called while the screen's activity is alive.
 */
package com.calvevik.one.updateappmanager

object GoogleUpdateAppManagerFactory : IUpdateAppManagerFactory {
    override fun create(
            screen: UpdateAppScreen,
            buildConfig: AppBuildConfig,
            updateAppManagerStore: IUpdateAppManagerStore,
            appUpdateConfig: AppUpdateConfig
    ): IUpdateAppManager =
            IUpdateAppManager.default(
                screen,
                buildConfig,
                updateAppManagerStore,
                appUpdateConfig
            )
}
