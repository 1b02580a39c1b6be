package com.calvevik.datetime

import androidx.annotation.Keep
import com.calvevik.android.util.toLocalStringWithUTCOffset
import com.calvevik.android.util.toUTCString

/**
 * Both strings are taken from the clock at the moment of the call, in the local zone with its
 * offset and in UTC.
 */
@Keep
class DateTimeHelper : IDateTimeHelper {
    override fun localDateTime(): String = System.currentTimeMillis().toLocalStringWithUTCOffset()
    override fun utcDateTime(): String = System.currentTimeMillis().toUTCString()
}
