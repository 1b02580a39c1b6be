/*
 * Takes one Retrofit from NetworkConnectionClient at construction and keeps it; each
 * getDataExportApi call creates a new DataExportApiService proxy from it.
 */
package com.calvevik.one.core.network.v2

import com.calvevik.one.core.data.dataExport.api.DataExportApiService
import retrofit2.Retrofit

class SKApiClient(
    networkConnectionClient: NetworkConnectionClient
) {
    private val apiNetworkClient: Retrofit = networkConnectionClient.generateBdcNetworkClient()

    fun getDataExportApi(): DataExportApiService =
        apiNetworkClient.create(DataExportApiService::class.java)
}
