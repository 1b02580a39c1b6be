/*
 * Declares how ISP details are fetched, as a suspending call and a non-suspending compat call that
 * both return a nullable IspInfo in a Result; newInstance wires an IspRepository to a new
 * ApiClient.
 */
package com.calvevik.android.network.isp

import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.interactor.impl.IspRepository
import com.calvevik.android.network.client.ApiClient

interface IIspRepository {

    companion object {
        fun newInstance(): IIspRepository {
            val apiClient = ApiClient()
            return IspRepository(apiClient)
        }
    }

    suspend fun fetchIspInfo(): Result<IspInfo?>

    fun fetchIspInfoCompat(): Result<IspInfo?>

}
