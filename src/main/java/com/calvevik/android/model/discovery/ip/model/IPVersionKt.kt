/*
 * Parses a stored "v4" or "v6" string back into an IPVersion; the match is exact, and any other
 * string throws.
 */
@file:JvmName("IPVersionKt")

package com.calvevik.android.model.discovery.ip.model

fun String.toDeviceType(): IPVersion {
    return when(this) {
        "v4" -> IPVersion.V4
        "v6" -> IPVersion.V6
        else -> { throw Exception("Invalid version for device: $this") }
    }
}
