/*
 * Formats dates for display using Android locale settings, SimpleDateFormat and Joda-Time. Text
 * input goes through validateDateFormat, which picks a parsing pattern; the text is parsed as UTC,
 * and parseDateStringFallback then renders it with the output pattern. Each public formatter
 * replaces a %suffix token in the output pattern with the English ordinal suffix for the day of
 * month. getEndOfDay and parseUTCEpochDate format in UTC, while the string path renders in the
 * default time zone.
 */
package com.calvevik.one.core.util.dateTime

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateFormat
import androidx.core.util.Preconditions
import logging.Logger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class DateTimeHelperImpl (private val context: Context) : DateTimeHelper {

    companion object {
        /**
         * Placeholder in an output pattern, swapped for st, nd, rd or th before the pattern is
         * used.
         */
        const val DATE_SUFFIX = "%suffix"
        const val HOUR_MINUTE_24H = "HH:mm"
        const val HOUR_MINUTE_MARKER_12H = "hh:mm a"
    }

    /**
     * Reads the day in the default time zone, the same zone that parseDateStringFallback formats
     * in.
     */
    private fun getDayOfMonth(date: Date?) : Int {
        val dateFormatting = SimpleDateFormat("d", Locale.getDefault())
        return dateFormatting.format(date).toInt()
    }

    @SuppressLint("RestrictedApi")
    private fun getDayOfMonthSuffix(day: Int): String {
        // Throws IllegalArgumentException outside 1..31; 11 to 13 take th before the last-digit
        // rule, so 12 gives th while 22 gives nd.
        Preconditions.checkArgument(day in 1..31, "Illegal day of month: $day")
        return (
                if (day in 11..13) "th" else when (day % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
                )
    }

    /**
     * Picks a SimpleDateFormat pattern by whole-string regex match, and the first match wins:
     * 20200930 selects yyyyMMdd, while 2020 selects yyyy. An unrecognized string gives an empty
     * pattern.
     */
    private fun validateDateFormat(date: String) : String {
        return when {
            date.matches(("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}").toRegex()) -> // matches 2130-03-15T17:15:00
                "yyyy-MM-dd'T'HH:mm:ss"
            date.matches(("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}.\\d{3}\\D{1}").toRegex()) -> // matches 2020-09-30T04:25:17.136Z
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
            date.matches(("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}.\\d{3}").toRegex()) -> // matches 2020-09-30T04:25:17.136
                "yyyy-MM-dd'T'HH:mm:ss.SSS"
            date.matches(("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}\\D{1}\\d{4}").toRegex()) -> // matches 2020-09-30T04:25:17+0000
                "yyyy-MM-dd'T'HH:mm:ssZ"
            date.matches(("\\d{4}-\\d{2}-\\d{2}").toRegex()) -> "yyyy-MM-dd"
            date.matches(("\\D{3}, \\d{2} \\D{3} \\d{4} \\d{2}:\\d{2}:\\d{2} \\D{1}").toRegex()) ->
                "EEE, dd MMM yyyy HH:mm:ss Z"
            date.matches(("\\D{3} \\D{3} \\d{2} \\d{2}:\\d{2}:\\d{2} \\D{4}\\d{2}:\\d{2} \\d{4}").toRegex()) ->
                "EEE MMM dd HH:mm:ss zzzz yyyy"
            date.matches(("\\D{3} \\D{3} \\d{2} \\d{2}:\\d{2}:\\d{2} \\D{3} \\d{4}").toRegex()) ->
                "EEE MMM dd HH:mm:ss zzz yyyy"
            date.matches(("\\d{4}\\d{2}\\d{2}").toRegex()) -> "yyyyMMdd"
            date.matches(("\\d{2}/\\d{2}/\\d{4}").toRegex()) -> "dd/MM/yyyy"
            date.matches(("\\d{4}").toRegex()) -> "yyyy"
            date.matches(("\\d{2}/\\d{2}/\\d{4} \\d{2}:\\d{2}:\\d{2}").toRegex()) -> "dd/MM/yyyy HH:mm:ss"
            date.matches(("\\d{4}-\\d{2}-\\d{2}\\D{1}\\d{2}:\\d{2}:\\d{2}\\D{1}\\d{2}:\\d{2}").toRegex()) -> // matches 2022-02-05T01:29:00-05:00
                "yyyy'-'MM'-'dd'T'HH':'mm':'ssXXX"
            else -> ""
        }
    }

    override fun getDateTimeFormatByLocale(): String {
        // pattern is M for month
        // m for minutes
        val sdf = DateFormat.getDateFormat(context) as SimpleDateFormat
        val localPattern = sdf.toPattern()
        // Joins the locale's short date pattern, the quoted literal at, and a 12- or 24-hour time
        // pattern.
        return "$localPattern 'at' ${getTimeFormatFromSystem()}"
    }

    override fun getEndOfDay(outFormat: String) : String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        // Sets 23:59:59 in the device zone and keeps the current milliseconds; that instant is
        // then formatted in UTC, not local time.
        calendar[Calendar.HOUR_OF_DAY] = 23
        calendar[Calendar.MINUTE] = 59
        calendar[Calendar.SECOND] = 59
        return parseUTCEpochDate(calendar.timeInMillis, outFormat)
    }

    override fun getTimeFormatFromSystem() : String {
        return if (DateFormat.is24HourFormat(context)) HOUR_MINUTE_24H else HOUR_MINUTE_MARKER_12H
    }

    override fun parseDateString(date: String, outFormat: String) : String {
        val sourceFormat = SimpleDateFormat(validateDateFormat(date), Locale.getDefault())
        // Strings without an explicit zone are read as UTC.
        sourceFormat.timeZone = TimeZone.getTimeZone("UTC")
        var parsedDate: Date? = null
        try {
            parsedDate = sourceFormat.parse(date)
        } catch (e: ParseException) {
            // A failed parse is only logged; parsedDate stays null, so the result is an empty
            // string.
            Logger.instance.error(e, "error parsing date string")
        }
        return parseDateStringFallback(outFormat, parsedDate, null)
    }

    private fun parseDateStringFallback(
        outFormat: String,
        date: Date?,
        initial: String?
    ): String {
        // nothing to format when the source date could not be parsed
        if (date == null) return initial.orEmpty()
        var formatted = initial
        // The suffix uses the day in the default zone; sdf below has no zone set, so the suffix
        // matches the printed day.
        val formatToUse = when {
            outFormat.contains(DATE_SUFFIX) -> {
                outFormat.replace(DATE_SUFFIX, getDayOfMonthSuffix(getDayOfMonth(date)))
            }
            else -> {
                outFormat
            }
        }
        val sdf = SimpleDateFormat(formatToUse, Locale.getDefault())
        date?.let { formatted = sdf.format(it) }
        return formatted.orEmpty()
    }

    override fun parseUTCEpochDate(timeInMillis: Long, outFormat: String): String {
        val date = Date(timeInMillis)

        // The suffix comes from the UTC day to agree with the UTC-formatted output; for example,
        // the 31st in UTC gets st even where the local date is already the 1st.
        val utcDay = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
        utcDay.timeInMillis = timeInMillis
        val formatter = SimpleDateFormat(
            outFormat.replace(DATE_SUFFIX, getDayOfMonthSuffix(utcDay[Calendar.DAY_OF_MONTH]))
        )
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    /**
     * Both the suffix day and the printed fields use the DateTime's own zone.
     */
    override fun parseDateString(date: DateTime, outFormat: String) : String {
        return DateTimeFormat.forPattern(
            when {
                outFormat.contains(DATE_SUFFIX) -> {
                    outFormat.replace(DATE_SUFFIX, getDayOfMonthSuffix(date.dayOfMonth))
                }
                else -> {
                    outFormat
                }
            }
        ).print(date)
    }
}
