package com.calvevik.one.updateappmanager

import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.datetimeutil.isPassedOrTrue

class AppUpdateCheckAvailability(
    private val appUpdateConfig: AppUpdateConfig,
    private val buildConfig: AppBuildConfig,
    private val calendar: IAppCalendar,
) {
    /**
     * An update applies only on non-debug builds, once the date check passes, with minVersion
     * above the build's version.
     */
    fun appUpdateAvailable(): Boolean {
        val datePassedOrTrue = appUpdateConfig.date.isPassedOrTrue(calendar)

        // Compared as Strings, so ordering is by character, not numeric version parts.
        val newerMinVersion =
                (appUpdateConfig.minVersion.compareTo(buildConfig.versionNumber) > 0)

        val available =
                buildConfig.isDebug.not() && datePassedOrTrue && newerMinVersion

        return available
    }
}
