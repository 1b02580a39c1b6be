/*
 * Immutable settings for a video test: whether it runs, its URL, a maximum time and a range, with
 * a shared default.
 */
package com.calvevik.one.core.scheduler

data class YouTubeConfiguration(
    val enabled: Boolean,
    val url: String,
    val maximumTime: Long,
    val range: Long
) {
    companion object {
        const val DEFAULT_URL = ""
        const val DEFAULT_MAXIMUM_TIME = 10000L
        const val DEFAULT_RANGE = 0L

        /**
         * The default is disabled, with range 0 and maximumTime 10000.
         */
        val default = YouTubeConfiguration(
            enabled = false,
            url = DEFAULT_URL,
            maximumTime = DEFAULT_MAXIMUM_TIME,
            range = DEFAULT_RANGE
        )
    }
}
