/*
 * Retrofit GET to isps/detect, delivering the parsed reply once as a Single.
 */
package com.calvevik.android.model.isp

import com.calvevik.android.model.isp.model.GetISPResponse

import retrofit2.http.GET

import io.reactivex.rxjava3.core.Single

interface ISPApiService {

    @GET("isps/detect")
    fun getISP(): Single<GetISPResponse>
}
