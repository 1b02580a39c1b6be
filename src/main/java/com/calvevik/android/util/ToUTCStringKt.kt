/*
 * Converts epoch milliseconds or UTC timestamp strings into text with a zone offset. Longs print
 * in the default zone through Joda-Time, or in UTC through SimpleDateFormat. The String variant
 * parses a pattern ending in a literal Z and reformats it with a numeric offset, returning null
 * when parsing fails.
 */
package com.calvevik.android.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.format.DateTimeFormat

fun Long.toLocalStringWithUTCOffset() : String {
    val formatter = DateTimeFormat.forPattern("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ").withLocale(Locale.getDefault())
    return formatter.print(this)
}

// Formats this epoch millisecond timestamp as a UTC string, like this:
// "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ"
fun Long.toUTCString() : String {
    // Pattern letter Z gives an RFC 822 offset, so UTC prints as +0000.
    val dateFormat: DateFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ", Locale.ROOT)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date(this)
        return dateFormat.format(date)
}


fun String.toUTCString() : String? {
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    val date: Date? = try {
        dateFormat.parse(this)
    } catch (e: ParseException) {
        null
    }

    val outputFormat: DateFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ", Locale.ROOT)
    outputFormat.timeZone = TimeZone.getTimeZone("UTC")

    return if (null != date) {
        outputFormat.format(date)
    } else {
        null
    }
}
