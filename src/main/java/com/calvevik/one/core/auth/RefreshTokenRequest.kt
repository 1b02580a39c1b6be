/*
 * Holds a refresh token string, with no Gson serialization annotations.
 */
package com.calvevik.one.core.auth

data class RefreshTokenRequest(
    val refreshToken: String,
)
