/*
 * Update settings whose defaults are no date, minimum version 0.0.0, priority 0 and the largest
 * interval.
 */
package com.calvevik.one.updateappmanager

import java.util.Date

data class AppUpdateConfig(
    val date: Date? = null,
    val minVersion: String = "0.0.0",
    val priority: Long = 0L,
    val interval: Long = Long.MAX_VALUE
)
