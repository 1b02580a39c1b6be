/*
 * Extracts the RIL data radio technology number from a service state text and converts it to a
 * TelephonyManager network type, returning 0 on any failure.
 */
package com.calvevik.android.model.state.impl

import android.telephony.TelephonyManager

fun String.networkType() = try {
    // The lookbehind matches only the digits after the marker, e.g. "getRilDataRadioTechnology=14"
    // yields 14, which maps to NETWORK_TYPE_LTE; no match gives 0 through the elvis operator.
    Regex("(?<=getRilDataRadioTechnology=)[0-9]+")
        .find(this)
        ?.value
        ?.toInt()
        ?.let {
            it.rilRadioTechnologyToNetworkType()
        } ?: 0
} catch (exception: Exception) {
    // Any thrown exception, such as toInt on a digit run too long for Int, also yields 0.
    0
}

// Maps a RIL radio technology value from the service state text to a TelephonyManager network type
private fun Int.rilRadioTechnologyToNetworkType(): Int {
    return when (this) {
        1 -> TelephonyManager.NETWORK_TYPE_GPRS
        2 -> TelephonyManager.NETWORK_TYPE_EDGE
        3 -> TelephonyManager.NETWORK_TYPE_UMTS
        4, 5 -> TelephonyManager.NETWORK_TYPE_CDMA
        6 -> TelephonyManager.NETWORK_TYPE_1xRTT
        7 -> TelephonyManager.NETWORK_TYPE_EVDO_0
        8 -> TelephonyManager.NETWORK_TYPE_EVDO_A
        9 -> TelephonyManager.NETWORK_TYPE_HSDPA
        10 -> TelephonyManager.NETWORK_TYPE_HSUPA
        11 -> TelephonyManager.NETWORK_TYPE_HSPA
        12 -> TelephonyManager.NETWORK_TYPE_EVDO_B
        13 -> TelephonyManager.NETWORK_TYPE_EHRPD
        14, 19 -> TelephonyManager.NETWORK_TYPE_LTE
        15 -> TelephonyManager.NETWORK_TYPE_HSPAP
        16 -> TelephonyManager.NETWORK_TYPE_GSM
        17 -> TelephonyManager.NETWORK_TYPE_TD_SCDMA
        18 -> TelephonyManager.NETWORK_TYPE_IWLAN
        20 -> TelephonyManager.NETWORK_TYPE_NR
        else -> TelephonyManager.NETWORK_TYPE_UNKNOWN
    }
}
