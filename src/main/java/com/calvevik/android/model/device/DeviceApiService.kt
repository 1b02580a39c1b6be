/*
 * Retrofit interface for a device-limitation endpoint keyed by device model: a GET fetches the
 * limits for a model, and a POST sends a request body to ask whether a limit has been hit.
 */
package com.calvevik.android.model.device

import com.calvevik.android.model.device.model.DeviceLimitHitResponse
import com.calvevik.android.model.device.model.DeviceLimitRequestBody
import com.calvevik.android.model.device.model.DeviceLimitResponseBody
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface DeviceApiService {

    @GET("device/{model}/limitations")
    fun getDeviceLimit(
        @Path("model") model: String,
    ): Single<DeviceLimitResponseBody>

    @POST("device/{model}/limitations")
    fun checkDeviceLimitHit(
        @Path("model") model: String,
        @Body payload: DeviceLimitRequestBody,
    ): Single<DeviceLimitHitResponse>
}
