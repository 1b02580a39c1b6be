/*
 * Maps an HttpResult to a DownloadResultEntity, copying each field one to one for storage.
 */
package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.domain.HttpResult
import com.calvevik.one.core.model.persistence.entity.DownloadResultEntity

public fun HttpResult.toDownloadEntity(): DownloadResultEntity = with(this) {
    // Stored success is true only when success equals 1 and failure equals 0, so success 1 with
    // failure 1 stores false.
    DownloadResultEntity(
        localDatetime = localDatetime,
        utcDatetime = utcDatetime,
        target = target,
        duration = duration,
        success = success == 1 && failure == 0,
        bytesTransferred = bytesTransferred,
        throughput = throughput,
        threadCount = threadCount,
        warmUpBytes = warmupBytes,
        warmUpDuration = warmupDuration,
    )
}
