/*
 * Keeps both tokens in the local store under fixed keys and reads the access token back.
 */
package com.calvevik.android.model.tokenManager

import com.calvevik.android.model.localStore.LocalStore

private const val ACCESS_TOKEN = "access_token"
private const val REFRESH_TOKEN = "refresh_token"

internal class TokenManagerImpl(
    internal val localStore: LocalStore
) : TokenManager {

    override fun accessToken(): String? {
        // A missing key and a stored empty string both come back as null here.
        val result = localStore.get(ACCESS_TOKEN, "")
        return if (result == "") null else result
    }

    override fun storeAuthTokens(accessToken: String?, refreshToken: String?) {
        localStore.set(ACCESS_TOKEN, accessToken)
        localStore.set(REFRESH_TOKEN, refreshToken)
    }

}
