package com.calvevik.android.model.interactor

import com.calvevik.android.model.Score
import com.calvevik.android.model.Server

/**
 * Loads the test servers and picks the closest. The AsyncCompat forms block the caller, for use
 * outside coroutines.
 */
interface ITargetServerInteractor {
    suspend fun fetchServerList(url: String?): List<Server>

    suspend fun resolveServer(): Server?
    suspend fun resolveServer(url: String?): Server?
    fun resolveServerAsyncCompat(): Server?
    fun resolveServerAsyncCompat(url: String?): Server?

    suspend fun resolveServerList(url: String?): List<Score>
    fun resolveServerListAsyncCompat(url: String?): List<Score>
}
