package com.calvevik.one.core.data.result.model

/**
Class is representing results containing only values to be present in a final report.
 */
data class FinalResults(
    val download: String?,
    val upload: String?,
    val latency: String?,
    val packetLoss: String?,
    val jitter: String?,
)
