/*
 * Fetches model servers for a URL through the interactor and converts each one to this package's
 * Server with toServer, keeping the interactor's order.
 */
package com.calvevik.android.network.server

import com.calvevik.android.model.interactor.ITargetServerInteractor

internal class TargetServerRepository(private val targetServerInteractor: ITargetServerInteractor) :
    ITargetServerRepository {

    override suspend fun resolveServerList(url: String): List<Server> {
        return targetServerInteractor.fetchServerList(url)
            .map { it.toServer() }
    }
}
