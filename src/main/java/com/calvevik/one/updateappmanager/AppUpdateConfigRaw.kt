package com.calvevik.one.updateappmanager

import com.calvevik.one.datetimeutil.toFormattedDateOrNull

/**
 * Every field has a default, so JSON keys that are absent keep these values.
 */
data class AppUpdateConfigRaw(
    val date: String? = null,
    val minVersion: String = "0.0.0",
    val priority: Long = 0L,
    val interval: Long = Long.MAX_VALUE,
)

/**
 * The date is read as "yyyy-MM-dd"; an absent or unreadable date gives null.
 */
fun AppUpdateConfigRaw.toAppUpdateConfig(): AppUpdateConfig = AppUpdateConfig(
    date = date.toFormattedDateOrNull("yyyy-MM-dd"),
    minVersion = minVersion,
    priority = priority,
    interval = interval,
)
