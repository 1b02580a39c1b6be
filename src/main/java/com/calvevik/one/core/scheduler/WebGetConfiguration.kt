/*
 * Immutable settings for a web fetch test: whether it runs, the target URL and separate connection
 * and transfer timeouts, with a shared default.
 */
package com.calvevik.one.core.scheduler

data class WebGetConfiguration(
    val enabled: Boolean,
    val url: String,
    val connectionTimeoutMills: Long,
    val transferTimeoutMills: Long
) {
    companion object {
        const val DEFAULT_URL = ""
        const val DEFAULT_CONNECTION_TIMEOUT = 30000L
        const val DEFAULT_TRANSFER_TIMEOUT = 30000L

        /**
         * The default starts disabled, and both timeouts share the same 30000 value.
         */
        val default = WebGetConfiguration(
            enabled = false,
            url = DEFAULT_URL,
            connectionTimeoutMills = DEFAULT_CONNECTION_TIMEOUT,
            transferTimeoutMills = DEFAULT_TRANSFER_TIMEOUT
        )
    }
}
