package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

/**
 * Which tests the executor runs. Serializable so it can travel as an Intent extra.
 */
data class ExecutorConfiguration(
    val includeLatency: Boolean,
    val includeDownload: Boolean,
    val includeUpload: Boolean,
    val includeYouTube: Boolean,
    val includeWebGet: Boolean
) : Serializable {
    /**
     * The number of included tests.
     */
    val size: Int
        get() = listOf(includeLatency, includeDownload, includeUpload, includeYouTube, includeWebGet)
            .count { it }
}
