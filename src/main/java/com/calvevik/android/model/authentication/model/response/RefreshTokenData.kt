/*
 * Payload of a refresh response, holding only the renewed access token.
 */
package com.calvevik.android.model.authentication.model.response

import com.google.gson.annotations.SerializedName

class RefreshTokenData(@SerializedName("accessToken") val accessToken: String)
