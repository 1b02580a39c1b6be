/*
 * Declares access-token reading and token storing, and lazily builds one shared implementation
 * over the local store.
 */
package com.calvevik.android.model.tokenManager

import android.content.Context
import com.calvevik.android.model.localStore.LocalStore

interface TokenManager {

    fun accessToken(): String?

    fun storeAuthTokens(accessToken: String?, refreshToken: String?)

    companion object {
        // Volatile so threads that skip the lock still see the fully published instance.
        @Volatile
        private var instance: TokenManager? = null

        fun instance(context: Context): TokenManager = instance ?: synchronized(this) {
            instance ?: TokenManagerImpl(LocalStore.instance(context)).also { instance = it }
        }
    }
}
