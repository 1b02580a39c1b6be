/*
 * Thin pass-through to the device API client: each call invokes zeusDeviceApiClient() on the
 * ClientBuilder and returns its Single unchanged. Because Retrofit Singles are cold, no request is
 * sent until something subscribes.
 */
package com.calvevik.android.model.device

import com.calvevik.android.model.device.model.DeviceLimitHitResponse
import com.calvevik.android.model.device.model.DeviceLimitRequestBody
import com.calvevik.android.model.device.model.DeviceLimitResponseBody
import com.calvevik.android.model.network.clientBuilder.ClientBuilder
import io.reactivex.rxjava3.core.Single

internal class DeviceRequester(
    private val clientBuilder: ClientBuilder,
) {

    fun getDeviceLimit(model: String): Single<DeviceLimitResponseBody> {
        return clientBuilder.zeusDeviceApiClient().getDeviceLimit(model)
    }

    fun checkDeviceLimitHit(model: String, payload: DeviceLimitRequestBody): Single<DeviceLimitHitResponse> {
        return clientBuilder.zeusDeviceApiClient().checkDeviceLimitHit(model, payload)
    }
}
