/*
 * Key names for the refresh token, access token and device type.
 */
package com.calvevik.android.model.localStore

object StoreKeys {
    const val KEY_REFRESH_TOKEN = "refresh_token"
    const val KEY_ACCESS_TOKEN = "access_token"
    const val KEY_DEVICE_TYPE = "device_type"
}
