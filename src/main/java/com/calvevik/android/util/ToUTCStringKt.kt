package com.calvevik.android.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.format.DateTimeFormat

fun Long.toLocalStringWithUTCOffset() : String {
    // ZZ prints the default zone's offset with a colon, as in +01:00.
    val formatter = DateTimeFormat.forPattern("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ").withLocale(Locale.getDefault())
    val formatted: String = formatter.print(this)
    return formatted
}

// Formats this epoch millisecond timestamp as a UTC string, like this:
// "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ"
fun Long.toUTCString() : String {
    // Z in SimpleDateFormat prints an RFC 822 offset, so 0L ends in +0000.
    val dateFormat: DateFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ", Locale.ROOT)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val date = Date(this)
        val formatted = dateFormat.format(date)
        return formatted
}


fun String.toUTCString() : String? {
    val input = this

    // Only input ending in a literal Z parses. Anything else gives null.
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT)
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

    val date: Date? = try {
        dateFormat.parse(input)
    } catch (e: ParseException) {
        val TAG = this::class.java
        null
    }

    val dateFormat2: DateFormat = SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ssZZZZZ", Locale.ROOT)
    dateFormat2.timeZone = TimeZone.getTimeZone("UTC")

    // The output replaces the trailing Z with +0000.
    return if (null != date) {
        val formatted = dateFormat2.format(date)
        formatted
    } else {
        null
    }
}
