/*
 * Immutable settings for an upload test: whether it runs, thread count, port and duration, with a
 * shared default instance.
 */
package com.calvevik.one.core.scheduler

data class UploadConfiguration(
    val enabled: Boolean,
    val threads: Int,
    val port: Int,
    val duration: Long
) {
    companion object {
        const val DEFAULT_THREADS = 3
        const val DEFAULT_PORT = 6500
        const val DEFAULT_DURATION = 10L

        /**
         * The default is disabled, so callers must enable it explicitly.
         */
        val default = UploadConfiguration(
            enabled = false,
            threads = DEFAULT_THREADS,
            port = DEFAULT_PORT,
            duration = DEFAULT_DURATION
        )
    }
}
