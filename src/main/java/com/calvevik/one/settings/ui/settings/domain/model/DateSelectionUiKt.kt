/*
 * Converts a DateSelectionUi.Date to Joda-Time values by taking today's date and overwriting its
 * year, month and day. The date-time form also sets the time to 23:59:59, the last second of that
 * day.
 */
@file:JvmName("DateSelectionUiKt")

package com.calvevik.one.settings.ui.settings.domain.model

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

fun DateSelectionUi.Date.toFormattedString(): String {
    return toLocalDate().toString("dd MMMM yyyy")
}

fun DateSelectionUi.Date.toLocalDate(): LocalDate {
    // The fields are set in the order year, month, day. If today is 31 January, Date(15, 2, 2024)
    // first clamps to 29 February and then moves to the 15th.
    return LocalDate()
        .withYear(year)
        .withMonthOfYear(month)
        .withDayOfMonth(day)
}

fun DateSelectionUi.Date.toLocalDateTime(): LocalDateTime {
    return LocalDateTime()
        .withYear(year)
        .withMonthOfYear(month)
        .withDayOfMonth(day)
        .withHourOfDay(23)
        .withMinuteOfHour(59)
        .withSecondOfMinute(59)
}
