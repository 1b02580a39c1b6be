package com.calvevik.android.model.authentication.model.response

import t7.SerializedName

/**
 * Holds only the new access token; no new refresh token comes back.
 */
class RefreshTokenData(@SerializedName("accessToken") val accessToken: String)
