/*
 * Contract for the network-level request that detects the ISP.
 */
package com.calvevik.android.model.isp

import com.calvevik.android.model.isp.model.GetISPResponse

import io.reactivex.rxjava3.core.Single

interface ISPRequester {
    fun getISP(): Single<GetISPResponse>
}
