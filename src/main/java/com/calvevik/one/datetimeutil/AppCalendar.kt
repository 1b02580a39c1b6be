/*
 * Reads the current time from a Calendar in the default time zone.
 */
package com.calvevik.one.datetimeutil

import java.util.Calendar
import java.util.Date

internal class AppCalendar : IAppCalendar {
    override fun getTime(): Date = Calendar.getInstance().time
}
