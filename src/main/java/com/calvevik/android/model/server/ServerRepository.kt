package com.calvevik.android.model.server

import io.reactivex.rxjava3.core.Single

/**
 * Callers depend on this interface rather than on ServerRequester.
 */
interface ServerRepository {

    /**
     * Fetch server information provided [target]
     */
    fun getServerInfo(target: String): Single<Any>

}
