package com.calvevik.android.model

/**
 * Identifiers of the test tasks, each with the task code it is known by.
 */
enum class TTIdentifiers(val task: String) {
    /**
     * Constant names differ from their task codes.
     */
    LATENCY("udp_jitter"),
    DOWNLOAD("http_get_mt"),
    UPLOAD("http_post_mt")
}
