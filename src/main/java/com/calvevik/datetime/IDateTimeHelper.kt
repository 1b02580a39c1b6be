/*
 * Declares accessors for local and UTC date-time strings; instance() in the companion builds a new
 * DateTimeHelper on every call.
 */
package com.calvevik.datetime

import androidx.annotation.Keep

@Keep
interface IDateTimeHelper {
    fun localDateTime(): String
    fun utcDateTime(): String
    @Keep
    companion object {
        @Keep
        fun instance(): IDateTimeHelper {
            return DateTimeHelper()
        }
    }
}
