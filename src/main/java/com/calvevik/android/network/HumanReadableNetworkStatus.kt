package com.calvevik.android.network

import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import com.calvevik.android.model.state.IConnectivityStatus

/**
 * Names the network class of a TelephonyManager network type: "2g", "3g", "4g" or "5g" (the
 * IConnectivityStatus NETWORK_CLASS values), or "unknown".
 */
fun humanReadableNetworkStatus(networkType: Int): String =
    when (networkType) {
        TelephonyManager.NETWORK_TYPE_GPRS,
        TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_CDMA,
        TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN,
        TelephonyManager.NETWORK_TYPE_GSM -> IConnectivityStatus.NETWORK_CLASS_2G
        TelephonyManager.NETWORK_TYPE_UMTS,
        TelephonyManager.NETWORK_TYPE_EVDO_0,
        TelephonyManager.NETWORK_TYPE_EVDO_A,
        TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA,
        TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B,
        TelephonyManager.NETWORK_TYPE_EHRPD,
        TelephonyManager.NETWORK_TYPE_HSPAP,
        TelephonyManager.NETWORK_TYPE_TD_SCDMA -> IConnectivityStatus.NETWORK_CLASS_3G
        TelephonyManager.NETWORK_TYPE_LTE,
        TelephonyManager.NETWORK_TYPE_IWLAN -> IConnectivityStatus.NETWORK_CLASS_4G
        TelephonyManager.NETWORK_TYPE_NR -> IConnectivityStatus.NETWORK_CLASS_5G
        else -> "unknown"
    }

/**
 * Names a TelephonyDisplayInfo override network type the way Android does: "NONE", "LTE_CA",
 * "LTE_ADVANCED_PRO", "NR_NSA", "NR_NSA_MMWAVE" or "NR_ADVANCED"; any other value is "UNKNOWN".
 * Both NR_NSA names contain "NR_NSA", which is what the NSA checks look for.
 */
@Suppress("DEPRECATION")
fun humanReadableOverrideNetworkStatus(overrideNetworkType: Int): String =
    when (overrideNetworkType) {
        TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NONE -> "NONE"
        TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_CA -> "LTE_CA"
        TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_LTE_ADVANCED_PRO -> "LTE_ADVANCED_PRO"
        TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA -> "NR_NSA"
        TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE -> "NR_NSA_MMWAVE"
        TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED -> "NR_ADVANCED"
        else -> "UNKNOWN"
    }
