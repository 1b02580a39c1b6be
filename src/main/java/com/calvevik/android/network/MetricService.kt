/*
 * Retrofit endpoints that POST device registration and metric submissions to caller-supplied full
 * URLs. Each returns a Retrofit Response, so callers read the status code themselves, and
 * non-success replies do not throw.
 */
package com.calvevik.android.network

import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.model.dto.request.RegisterDeviceRequest
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.dto.response.RegisterDeviceResponse
import com.calvevik.android.model.dto.response.SubmitMetricsResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface MetricService {

    @POST
    suspend fun registerDeviceAsync(@Url url: String, @Body payload: RegisterDeviceRequest):
            Response<RegisterDeviceResponse>

    /**
     * V1 and V2 return the same response type and differ only in the request body they send.
     */
    @POST
    suspend fun submitMetricsAsyncV1(@Url url: String, @Body payload: SubmitMetricsRequest):
            Response<SubmitMetricsResponse>

    @POST
    suspend fun submitMetricsAsyncV2(@Url url: String, @Body payload: BDCSubmitMetricsRequest):
            Response<SubmitMetricsResponse>
}
