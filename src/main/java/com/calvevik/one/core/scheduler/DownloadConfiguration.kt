/*
 * Settings for a download test: an on/off flag, thread count, port and duration. The companion
 * default is disabled, with 3 threads, port 6500 and duration 10.
 */
package com.calvevik.one.core.scheduler

data class DownloadConfiguration(
    val enabled: Boolean,
    val threads: Int,
    val port: Int,
    val duration: Long,
) {
    companion object {
        /**
         * The constants below are compile-time const values, so default can use them despite being
         * declared first.
         */
        val default = DownloadConfiguration(
            enabled = false,
            threads = DownloadConfiguration.DEFAULT_THREADS,
            port = DownloadConfiguration.DEFAULT_PORT,
            duration = DownloadConfiguration.DEFAULT_DURATION,
        )

        const val DEFAULT_THREADS = 3
        const val DEFAULT_PORT = 6500
        const val DEFAULT_DURATION = 10L
    }
}
