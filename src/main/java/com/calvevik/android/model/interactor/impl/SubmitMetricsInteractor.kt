/*
 * Posts metrics to the ingestion service and turns every outcome into a Result. A 2xx reply
 * becomes Success, any other HTTP reply becomes Error with its status code, and a thrown exception
 * becomes Exception rather than propagating. The V1 path sends the request as is through the
 * default service. The V2 path takes a BDC body, which getBdcPayload can build from the V1 request
 * type, and uses the service obtained for the V2 schema version.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.bdc.data.api.model.mapper.toBDCRequestBody
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.dto.response.SubmitMetricsResponse
import com.calvevik.android.model.interactor.BaseInteractor
import com.calvevik.android.network.client.MetricApiClient

class SubmitMetricsInteractor(private val client: MetricApiClient) : BaseInteractor() {

    internal fun getBdcPayload(payload: SubmitMetricsRequest) = payload.toBDCRequestBody()

    suspend fun submitMetricsV1(payload: SubmitMetricsRequest): Result<SubmitMetricsResponse?> {
        return try {
            val response = client.service().submitMetricsAsyncV1(
                "https://ingestion-api.calvevik.com/ingest/cell-survey",
                payload
            )
            if (response.isSuccessful) {
                // The body stays nullable, so a successful reply with an empty body still yields
                // Success(null).
                Result.Success(response.body())
            } else {
                Result.Error(response.code(), response.message())
            }
        } catch (e: Exception) {
            Result.Exception(e)
        }
    }

    suspend fun submitMetricsV2(payload: BDCSubmitMetricsRequest): Result<SubmitMetricsResponse?> {
        return try {
            val response = client.service(SKSchemaVersion.V2.value).submitMetricsAsyncV2(
                "https://ingestion-api.calvevik.com/ingest/mobile-sdk",
                payload
            )
            if (response.isSuccessful) {
                Result.Success(response.body())
            } else {
                // Unlike V1, which uses the HTTP status message, the error text here comes from
                // serverErrorMessage on the base interactor.
                Result.Error(response.code(), serverErrorMessage(response))
            }
        } catch (e: Exception) {
            Result.Exception(e)
        }
    }
}
