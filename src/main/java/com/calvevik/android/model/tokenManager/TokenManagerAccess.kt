/*
 * Static entry point, callable from Java, giving the same token manager as the interface's
 * companion.
 */
package com.calvevik.android.model.tokenManager

import android.content.Context

object TokenManagerAccess {
    @JvmStatic
    fun getTokenManager(context: Context): TokenManager {
        // Returns the shared TokenManager instance
        return TokenManager.instance(context)
    }
}
