/*
 * Contract for device limits: fetch them for a model, or ask whether a download rate hits one.
 */
package com.calvevik.android.model.device

import com.calvevik.android.model.device.model.DeviceLimitResponseBody
import io.reactivex.rxjava3.core.Single

interface DeviceRepository {

    fun getDeviceLimit(model: String): Single<DeviceLimitResponseBody>

    fun checkIfDeviceLimitHit(model: String, deviceDownloadBytesSec: Int): Single<Boolean>
}
