/*
 * Maps a WebBrowsingResult to a WebGetResultEntity for storage, copying connect, first-byte and
 * page-load timings and byte counts unchanged.
 */
package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.domain.WebBrowsingResult
import com.calvevik.one.core.model.persistence.entity.WebGetResultEntity

public fun WebBrowsingResult.toWebGetEntity(): WebGetResultEntity = with(this) {
    // Success becomes true only for success 1 with failure 0.
    WebGetResultEntity(
        localDatetime = localDatetime,
        utcDatetime = utcDatetime,
        target = target,
        success = success == 1 && failure == 0,
        duration = duration,
        timeToConnect = timeToConnect,
        timeToFirstByte = timeToFirstByte,
        timeToPageLoad = timeToPageLoad,
        bytesTransferred = bytesTransferred,
    )
}
