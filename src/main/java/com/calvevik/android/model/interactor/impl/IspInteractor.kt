/*
 * Fetches ISP information through the API client's service and wraps the outcome in a Result. A
 * successful response becomes Success with a body that may be null, any other status becomes Error
 * with its code and message, and any thrown exception becomes Exception. The compat variant blocks
 * on the IO dispatcher to return the same result.
 */
package com.calvevik.android.model.interactor.impl

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.response.IspResponse
import com.calvevik.android.model.interactor.IIspInteractor
import com.calvevik.android.network.client.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class IspInteractor(private val client: ApiClient) : IIspInteractor {

    override suspend fun fetchIspInfo(): Result<IspResponse?> {
        return try {
            val ispService = client.service
            val response = ispService.loadIspInfoAsync()
            when (response.isSuccessful) {
                true -> Result.Success(response.body())
                else -> Result.Error(statusCode = response.code(), message = response.message())
            }
        } catch (e: java.lang.Exception) {
            Result.Exception(e)
        }
    }

    override fun fetchIspInfoAsyncCompat(): Result<IspResponse?>{
        return runBlocking(Dispatchers.IO) { fetchIspInfo()}
    }
}
