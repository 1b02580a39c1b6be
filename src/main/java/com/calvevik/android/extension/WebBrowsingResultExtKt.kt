/*
 * Maps a BrowsingResult to a WebBrowsingResult, turning the success flag into a success and
 * failure pair where exactly one is 1.
 */
package com.calvevik.android.extension

import com.calvevik.android.model.BrowsingResult
import com.calvevik.android.model.domain.WebBrowsingResult

/**
 * testDuration is multiplied by a million before toInt truncates it, so 0.25 gives 250000. The
 * other timings and the byte count are converted with toInt without scaling.
 */
fun BrowsingResult.map() = WebBrowsingResult(
    localDatetime = localDateTime,
    utcDatetime = utcDateTime,
    target = hostAddress, 
    success = if (success) 1 else 0,
    failure = if (!success) 1 else 0,
    duration = (testDuration * 1_000_000).toInt(),
    timeToConnect = timeToConnect.toInt(),
    timeToFirstByte = timeToFirstByte.toInt(),
    timeToPageLoad = timeToLoadPage.toInt(),
    bytesTransferred = bytesTransferred.toInt()
)
