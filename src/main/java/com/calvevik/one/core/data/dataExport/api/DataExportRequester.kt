/*
 * Thin wrapper that fetches the export API from the shared client on each call and forwards the
 * request body unchanged.
 */
package com.calvevik.one.core.data.dataExport.api

import com.calvevik.one.core.data.dataExport.api.model.DataExportRequestBody
import com.calvevik.one.core.network.v2.SKApiClient
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response

class DataExportRequester(private val skApiClient: SKApiClient) {
    /**
     * Returns the raw Response, so HTTP status checks and body reading are left to the caller.
     */
    fun getDataExport(requestBody: DataExportRequestBody): Single<Response<ResponseBody>> =
        skApiClient.getDataExportApi().getDataExport(requestBody)
}
