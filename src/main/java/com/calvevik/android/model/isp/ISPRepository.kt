/*
 * Contract for fetching the detected ISP as one asynchronous result.
 */
package com.calvevik.android.model.isp

import com.calvevik.android.model.isp.model.GetISPResponse

import io.reactivex.rxjava3.core.Single

interface ISPRepository {
    fun getISP(): Single<GetISPResponse>
}
