/*
 * Registers the device by sending the request payload through the metrics client's service to a
 * fixed ingestion URL, and wraps the outcome in a Result. A successful response becomes Success
 * with a body that may be null, any other status becomes Error with its code and message, and a
 * thrown exception becomes Exception.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.RegisterDeviceRequest
import com.calvevik.android.model.dto.response.RegisterDeviceResponse
import com.calvevik.android.network.client.MetricApiClient

internal class RegisterDeviceInteractor(private val client: MetricApiClient) {

    suspend fun registerDevice(payload: RegisterDeviceRequest): Result<RegisterDeviceResponse?> {
        return try {
            val registerDeviceService = client.service()
            val response = registerDeviceService.registerDeviceAsync("https://ingestion-api.metrics.example/register/mobile", payload)
            when (response.isSuccessful) {
                true -> Result.Success(response.body())
                else -> Result.Error(statusCode = response.code(), message = response.message())
            }
        } catch (e: java.lang.Exception) {
            Result.Exception(e)
        }
    }
}
