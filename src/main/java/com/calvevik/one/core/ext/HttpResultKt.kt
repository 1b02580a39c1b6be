/*
 * Formats a throughput, read as bytes per second, as a localised megabits-per-second string.
 */
package com.calvevik.one.core.ext

import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.extensions.convertBytesToMegabits
import com.calvevik.android.extensions.localised

fun HttpResult.toFormattedThroughput(significantFigures: Int): String = throughput.toFormattedThroughput(significantFigures)

/**
 * A null receiver gives an empty string rather than null, so callers always get text.
 */
fun Int?.toFormattedThroughput(significantFigures: Int): String = this?.let { bytesPerSecond ->
    val megaBitsPerSecond = bytesPerSecond.convertBytesToMegabits()
    megaBitsPerSecond.localised(significantFigures)
}.orEmpty()
