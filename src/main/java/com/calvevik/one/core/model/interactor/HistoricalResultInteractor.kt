/*
 * Fetches one dashboard metric for a unit through the client and folds every outcome into a
 * Result: a 2xx reply gives Success with the body, which may be null; any other status gives Error
 * with code and message; a thrown exception gives Exception.
 */
package com.calvevik.one.core.model.interactor

import com.calvevik.android.model.dto.Result
import com.calvevik.one.core.model.dto.DashboardMetricRequest
import com.calvevik.one.core.model.dto.DashboardMetricResponse
import com.calvevik.one.core.network.client.HistoricalResultClient

class HistoricalResultInteractor(private val client: HistoricalResultClient) {

    suspend fun loadMetric(
        token: String,
        unitId: String,
        request: DashboardMetricRequest
    ): Result<DashboardMetricResponse?> {
        return try {
            client.service.fetchDataAsync(token, unitId, request).let { response ->
                if (response.isSuccessful) {
                    Result.Success(response.body())
                } else {
                    Result.Error(response.code(), response.message())
                }
            }
        } catch (e: Exception) {
            // Network and parsing failures come back as a value, so callers never need their own
            // try block.
            Result.Exception(e)
        }
    }

}
