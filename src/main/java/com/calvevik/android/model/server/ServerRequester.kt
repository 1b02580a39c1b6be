/*
 * Builds the speed test server API client on each call and forwards the target lookup to it.
 */
package com.calvevik.android.model.server

import com.calvevik.android.model.network.clientBuilder.ClientBuilder

import io.reactivex.rxjava3.core.Single

class ServerRequester(private val clientBuilder: ClientBuilder) {

    fun getServerInfo(target: String): Single<Any> {
        return clientBuilder.speedTestServerApiClient().getServerInfo(target)
    }

}
