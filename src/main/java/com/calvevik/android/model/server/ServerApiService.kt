package com.calvevik.android.model.server

import retrofit2.http.GET
import retrofit2.http.Path

import io.reactivex.rxjava3.core.Single

/**
 * Retrofit service to fetch the information of servers used for the Speed Test
 */
interface ServerApiService {

    /**
     * Fetch the information of the server with [target]
     */
    @GET("targets/{target}")
    fun getServerInfo(@Path("target") target: String): Single<Any>


}
