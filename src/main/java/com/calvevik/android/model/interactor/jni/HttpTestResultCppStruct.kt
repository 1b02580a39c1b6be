/*
 * Holds one HTTP test result as primitives and strings, with type kept as a raw Int rather than an
 * enum.
 */
package com.calvevik.android.model.interactor.jni

data class HttpTestResultCppStruct(
    val success: Boolean,
    val cancelled: Boolean,
    val progress: Double,
    val hostname: String,
    val hostAddress: String,
    val type: Int,
    val threadCount: Int,
    val duration: Double,
    val warmupDuration: Double,
    val warmupBytes: Long,
    val testBytes: Long,
    val throughput: Double,
)
