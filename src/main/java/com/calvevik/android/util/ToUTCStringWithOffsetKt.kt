/*
 * Parses a timestamp with a colon-separated offset via Joda-Time and reprints it in the default
 * zone; malformed input throws.
 */
package com.calvevik.android.util

import java.util.Locale
import org.joda.time.format.DateTimeFormat

fun String.toLocalStringWithUTCOffset() : String {
    val pattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ssZZ"
    val formatter = DateTimeFormat.forPattern(pattern).withLocale(Locale.getDefault())
    val dateTime = formatter.parseDateTime(this)
    return dateTime.toString(DateTimeFormat.forPattern(pattern))
}
