/*
 * Declares the suspending single-request HTTP contract; instance() builds a new
 * ConnectionManagerImpl on every call, so no client is shared.
 */
package com.calvevik.android.httpCheck.connection

import okhttp3.EventListener
import okhttp3.ResponseBody
import retrofit2.Response

interface ConnectionManager {

    companion object {
        fun instance(): ConnectionManager {
            return ConnectionManagerImpl()
        }
    }

    suspend fun connectToUrl(
        url: String,
        timeoutSeconds: Int,
        eventListener: EventListener
    ): Response<ResponseBody>
}
