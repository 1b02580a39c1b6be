/*
 * Formats dates as pattern strings: locale-based patterns, end of day, and turning text, Joda
 * DateTime or epoch millis into an output format.
 */
package com.calvevik.one.core.util.dateTime

import org.joda.time.DateTime

interface DateTimeHelper {

    fun getDateTimeFormatByLocale(): String
    fun getEndOfDay(outFormat: String): String
    fun getTimeFormatFromSystem(): String
    fun parseDateString(date: String, outFormat: String) : String
    fun parseDateString(date: DateTime, outFormat: String) : String
    fun parseUTCEpochDate(timeInMillis: Long, outFormat: String) : String
}
