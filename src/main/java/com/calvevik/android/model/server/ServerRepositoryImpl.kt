/*
 * Delegates server lookups to ServerRequester and logs any error through Timber while still
 * passing it on to subscribers.
 */
package com.calvevik.android.model.server

import io.reactivex.rxjava3.core.Single

import timber.log.Timber

class ServerRepositoryImpl(private val serverRequester: ServerRequester) : ServerRepository {

    override fun getServerInfo(target: String): Single<Any> {
        return serverRequester.getServerInfo(target).doOnError { Timber.e(it) }
    }

}
