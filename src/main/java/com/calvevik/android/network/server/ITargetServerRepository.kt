/*
 * Turns a URL into a list of Server entries; newInstance builds a TargetServerRepository over a
 * TargetServerInteractor made from the context and a new ApiClient.
 */
package com.calvevik.android.network.server

import android.content.Context
import com.calvevik.android.model.interactor.impl.TargetServerInteractor
import com.calvevik.android.network.client.ApiClient

interface ITargetServerRepository {

    companion object {
        fun newInstance(context: Context): ITargetServerRepository {
            val targetServerInteractor = TargetServerInteractor(context, ApiClient())
            return TargetServerRepository(targetServerInteractor)
        }
    }

    suspend fun resolveServerList(url: String): List<Server>

}
