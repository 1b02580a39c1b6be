package com.calvevik.one.core.model.persistence.ext

import com.calvevik.android.model.domain.HttpResult
import com.calvevik.one.core.model.persistence.entity.UploadResultEntity

public fun HttpResult.toUploadEntity(): UploadResultEntity = with(this) {
    // Success is stored as true only when success is 1 and failure is 0.
    UploadResultEntity(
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
