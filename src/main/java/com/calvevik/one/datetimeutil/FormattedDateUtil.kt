/*
 * Parses strings into Dates using Joda patterns and formats strings or epoch longs as text, with
 * "yyyy-MM-dd HH:mm" as the default pattern.
 */
package com.calvevik.one.datetimeutil

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

@Suppress("ktlint")
fun String.toFormattedDate(pattern: String): Date {
    // Joda throws if the text does not match the pattern.
    return DateTimeFormat.forPattern(pattern).parseDateTime(this).toDate()
}

@Suppress("ktlint")
fun String?.toFormattedDateOrNull(pattern: String): Date? {
    // A null receiver, or any parsing failure, gives null.
    return this?.let {
        try {
            this.toFormattedDate(pattern)
        } catch (ex: Exception) {
            null
        }
    }
}

@Suppress("ktlint")
fun String?.toInternationalDateFormat(format: String = "yyyy-MM-dd HH:mm"): String {
    // Joda's DateTime treats null as the current time, so a null receiver formats the present
    // moment.
    return DateTime(this).toInternationalDateFormat(format)
}

@Suppress("ktlint")
fun Long?.toInternationalDateFormat(format: String = "yyyy-MM-dd HH:mm"): String {
    return DateTime(this).toInternationalDateFormat(format)
}

@SuppressLint("SimpleDateFormat")
@Suppress("ktlint")
private fun DateTime.toInternationalDateFormat(format: String): String {
    val date = this.toDate()
    // SimpleDateFormat uses the default locale and time zone.
    return date?.let { SimpleDateFormat(format).format(it) }.orEmpty()
}
