package com.calvevik.one.export.ext

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * A byte count in the largest binary unit that keeps it at one or more, e.g. 1536 gives "1.5 KB".
 */
fun Long.toFileSize(): String {
    if (this <= 0) return "0 B"
    val units = arrayOf("B", "KB", "MB", "GB", "TB")
    val group = (log10(toDouble()) / log10(1024.0)).toInt().coerceAtMost(units.size - 1)
    return DecimalFormat("#,##0.#").format(this / 1024.0.pow(group)) + " " + units[group]
}
