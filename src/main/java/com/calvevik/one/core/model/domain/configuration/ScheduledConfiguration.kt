/*
 * Holds the settings for scheduled runs: which tests to include, which network and device
 * conditions to wait for, whether to show a notification, and an optional frequency.
 */
package com.calvevik.one.core.model.domain.configuration

data class ScheduledConfiguration(
    val enabled: Boolean,
    val includeLatency: Boolean,
    val includeDownload: Boolean,
    val includeUpload: Boolean,
    val includeYouTube: Boolean,
    val includeWebGet: Boolean,
    val wifiOnly: Boolean,
    val allowRoaming: Boolean,
    val waitForIdle: Boolean,
    val waitForCharge: Boolean,
    val showNotification: Boolean,
    val frequency: Long?,
) {
    /**
     * Returns true if latency, download or upload is included; a configuration with only YouTube
     * or web get returns false.
     */
    fun requireServer(): Boolean {
        return includeLatency || includeDownload || includeUpload
    }
}
