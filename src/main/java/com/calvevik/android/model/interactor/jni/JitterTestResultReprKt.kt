/*
 * Converts the primitive-only jitter result into JitterTestResultRepr, turning the status ordinal
 * into its enum and copying every other field by position; JvmName fixes the generated class name
 * for Java-side callers.
 */
@file:JvmName("JitterTestResultReprKt")

package com.calvevik.android.model.interactor.jni

val TAG = "JitterTestResultRepr"

fun JitterTestResultReprFromCpp(jitterTestResultReprPrimsOnly: JitterTestResultReprPrimsOnly): JitterTestResultRepr {
    // The lookup is by ordinal, so 2 yields SKD_INCORRECT_UDP_PORT; a negative or too-large value
    // throws ArrayIndexOutOfBoundsException.
    val statusCode = SKDJitterStatusCode.values()[jitterTestResultReprPrimsOnly.statusCodeEnumAsInt]
    return JitterTestResultRepr(
        jitterTestResultReprPrimsOnly.success,
        jitterTestResultReprPrimsOnly.cancelled,
        jitterTestResultReprPrimsOnly.progress,
        statusCode,
        jitterTestResultReprPrimsOnly.hostName,
        jitterTestResultReprPrimsOnly.hostAddress,
        jitterTestResultReprPrimsOnly.packetSize,
        jitterTestResultReprPrimsOnly.bitrate,
        jitterTestResultReprPrimsOnly.testDuration,
        jitterTestResultReprPrimsOnly.packetsSent,
        jitterTestResultReprPrimsOnly.packetsReceived,
        jitterTestResultReprPrimsOnly.jitter,
        jitterTestResultReprPrimsOnly.latency,
        jitterTestResultReprPrimsOnly.mos)
}
