/*
 * Reports an app update only when the availability check passes and the configured priority is at
 * least 5.
 */
package com.calvevik.one.main

import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.updateappmanager.AppBuildConfig
import com.calvevik.one.updateappmanager.AppUpdateCheckAvailability
import com.calvevik.one.updateappmanager.AppUpdateConfig

class MainActivityAppUpdateUseCase(
	private val appUpdateConfig: AppUpdateConfig,
	private val buildConfig: AppBuildConfig,
	private val calendar: IAppCalendar
) {
	fun appUpdateAvailable(): Boolean =
		AppUpdateCheckAvailability(appUpdateConfig, buildConfig, calendar).appUpdateAvailable() &&
				appUpdateConfig.priority >= 5L
}
