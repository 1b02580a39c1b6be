package com.calvevik.one.updateappmanager

/**
 * Every field has a default, so JSON keys that are absent keep these values.
 */
data class AppUpdateConfigRaw(
    val date: String? = null,
    val minVersion: String = "0.0.0",
    val priority: Long = 0L,
    val interval: Long = Long.MAX_VALUE,
)
