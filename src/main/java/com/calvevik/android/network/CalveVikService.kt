package com.calvevik.android.network

import com.calvevik.android.model.Server
import com.calvevik.android.model.dto.response.IspResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * /isp starts with a slash, so it replaces any base URL path; the server list takes a full URL.
 */
interface CalveVikService {

    /** Gets the ISP information. */
    @GET("/isp")
    suspend fun loadIspInfoAsync(): Response<IspResponse>

    /** Gets the ISP information. */
    @GET("/isp")
    suspend fun loadIspInfo(): IspResponse

    /** Loads the list of servers from the given URL. */
    @GET
    suspend fun loadServerListAsync(@Url url: String): Response<List<Server>>
}
