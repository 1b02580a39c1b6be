/*
 * Jitter test result in its Kotlin-facing form: the same fields as JitterTestResultReprPrimsOnly,
 * except statusCode is a typed SKDJitterStatusCode rather than an ordinal Int.
 */
package com.calvevik.android.model.interactor.jni

data class JitterTestResultRepr(
    val success: Boolean,
    val cancelled: Boolean,
    val progress: Double,
    val statusCode: SKDJitterStatusCode,
    val hostName: String,
    val hostAddress: String,
    val packetSize: Int,
    val bitrate: Int,
    val testDuration: Int,
    val packetsSent: Int,
    val packetsReceived: Int,
    val jitter: Double,
    val latency: Double,
    val mos: Double
)
