/*
 * Loads ISP details from the API client's service and maps the response data's IP address and ISP
 * name into an IspInfo wrapped in Result.Success. Any exception thrown while loading or mapping
 * becomes Result.Exception. The compat variant blocks on the IO dispatcher to return that result.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.response.IspResponse
import com.calvevik.android.network.client.ApiClient
import com.calvevik.android.network.isp.IIspRepository
import com.calvevik.android.network.isp.IspInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class IspRepository(private val client: ApiClient) : IIspRepository {

    override suspend fun fetchIspInfo(): Result<IspInfo> {
        return try {
            val ispService = client.service
            val response: IspResponse = ispService.loadIspInfo()
            Result.Success(body = IspInfo(response.data.ipAddress, response.data.ispName))
        } catch (e: java.lang.Exception) {
            Result.Exception(e)
        }
    }

    override fun fetchIspInfoCompat(): Result<IspInfo>{
        return runBlocking(Dispatchers.IO) { fetchIspInfo()}
    }
}
