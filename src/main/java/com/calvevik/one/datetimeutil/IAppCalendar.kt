/*
 * Abstracts current-time lookup. newInstance returns the Calendar-based implementation.
 */
package com.calvevik.one.datetimeutil

import java.util.Date

interface IAppCalendar {

    companion object {
        fun newInstance(): IAppCalendar {
            return AppCalendar()
        }
    }

    fun getTime(): Date
}
