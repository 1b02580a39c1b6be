/*
 * Makes the ISP detection call through the client from ClientBuilder and logs any error with
 * Timber; doOnError does not consume it, so subscribers still get the error.
 */
package com.calvevik.android.model.isp

import com.calvevik.android.model.isp.model.GetISPResponse
import com.calvevik.android.model.network.clientBuilder.ClientBuilder

import timber.log.Timber

import io.reactivex.rxjava3.core.Single

class ISPRequesterImpl(private val clientBuilder: ClientBuilder) : ISPRequester {

    override fun getISP(): Single<GetISPResponse> {
        return clientBuilder.zeusISPApiClient()
                .getISP()
                .doOnError { Timber.e(it) }
    }
}
