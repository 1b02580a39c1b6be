package com.calvevik.one.datetimeutil

import java.util.Date

/**
 * Returns true if this [Date] is null or is not after the current time of [calendar]
 */
fun Date?.isPassedOrTrue(calendar: IAppCalendar): Boolean {
    return if (this == null) {
        true
    } else {
        val now = calendar.getTime()
        // Equal times count as passed, so a date of exactly now returns true.
        now >= this
    }
}
