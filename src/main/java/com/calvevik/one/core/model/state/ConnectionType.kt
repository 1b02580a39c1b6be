/*
 * Maps either a text label or a ConnectivityManager type constant to a ConnectionType, and returns
 * NONE for anything it does not recognise.
 */
package com.calvevik.one.core.model.state

import android.net.ConnectivityManager
import androidx.annotation.StringRes
import com.calvevik.one.core.R

enum class ConnectionType(@param:StringRes val labelResId: Int, val label: String) {
    WIFI(R.string.wifi, "WI-FI"),
    WIFI2(R.string.wifi, "WIFI"),
    MOBILE(R.string.mobile, "MOBILE"),
    ETHERNET(R.string.ethernet, "ETHERNET"),
    NONE(R.string.not_connected, "NOT CONNECTED");

    companion object {
        /**
         * Labels are compared ignoring case, in declaration order. So "wifi" matches WIFI2,
         * "Wi-Fi" matches WIFI, and both share one string resource.
         */
        fun String.toConnectionType(): ConnectionType {
            ConnectionType.values().forEach { connectionType ->
                if (this.equals(connectionType.label, ignoreCase = true)) {
                    return connectionType
                }
            }
            return NONE
        }

        fun Int.toConnectionType(): ConnectionType =
            when (this) {
                ConnectivityManager.TYPE_MOBILE -> MOBILE
                ConnectivityManager.TYPE_WIFI -> WIFI
                // ConnectivityManager.TYPE_ETHERNET
                9 -> ETHERNET
                else -> NONE
            }
    }
}
