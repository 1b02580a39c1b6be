/*
 * Implements DeviceRepository on top of DeviceRequester. Every error is logged through Timber and
 * still passed downstream, and the limit-hit response is reduced to its boolean flag.
 */
package com.calvevik.android.model.device

import com.calvevik.android.model.device.model.DeviceLimitRequestBody
import com.calvevik.android.model.device.model.DeviceLimitResponseBody
import io.reactivex.rxjava3.core.Single
import timber.log.Timber

internal class DeviceRepositoryImpl(
    private val deviceRequester: DeviceRequester,
) : DeviceRepository {

    override fun getDeviceLimit(model: String): Single<DeviceLimitResponseBody> {
        return deviceRequester.getDeviceLimit(model)
            .doOnError { error ->
                Timber.e(error)
            }
    }

    override fun checkIfDeviceLimitHit(model: String, deviceDownloadBytesSec: Int): Single<Boolean> {
        val deviceLimitRequestBody = DeviceLimitRequestBody(
            deviceDownloadBytesSec = deviceDownloadBytesSec
        )

        // The download rate travels in a DeviceLimitRequestBody, and subscribers receive only
        // data.isDeviceDownloadLimitHit.
        return deviceRequester.checkDeviceLimitHit(model, deviceLimitRequestBody)
            .map { deviceLimitHitResponse ->
                deviceLimitHitResponse.data.isDeviceDownloadLimitHit
            }
            .doOnError { error ->
                Timber.e(error)
            }
    }
}
