/*
 * Local gate for update prompts: it returns true only on non-debug builds, once the configured
 * date check passes, and when the configured minimum version is strictly above the installed
 * version number.
 */
package com.calvevik.one.updateappmanager

import com.calvevik.one.datetimeutil.IAppCalendar
import com.calvevik.one.datetimeutil.isPassedOrTrue

class AppUpdateCheckAvailability(
    private val appUpdateConfig: AppUpdateConfig,
    private val buildConfig: AppBuildConfig,
    private val calendar: IAppCalendar,
) {
    fun appUpdateAvailable(): Boolean {
        val datePassedOrTrue = appUpdateConfig.date.isPassedOrTrue(calendar)

        // Compared part by part, numerically where both parts are numbers.
        val newerMinVersion =
                (compareVersions(appUpdateConfig.minVersion, buildConfig.versionNumber) > 0)

        val available =
                buildConfig.isDebug.not() && datePassedOrTrue && newerMinVersion

        return available
    }

    /**
     * Returns a positive value when a is newer. Missing parts count as "0", so "1.2" equals
     * "1.2.0", and "1.10" beats "1.9" numerically; a part that is not a number, such as "2a",
     * falls back to plain string order.
     */
    private fun compareVersions(a: String, b: String): Int {
        val partsA = a.split(".")
        val partsB = b.split(".")
        for (i in 0 until maxOf(partsA.size, partsB.size)) {
            val pa = partsA.getOrElse(i) { "0" }
            val pb = partsB.getOrElse(i) { "0" }
            val na = pa.toIntOrNull()
            val nb = pb.toIntOrNull()
            val result = if (na != null && nb != null) na.compareTo(nb) else pa.compareTo(pb)
            if (result != 0) return result
        }
        return 0
    }
}
