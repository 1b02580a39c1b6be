package com.calvevik.android.bdc.data.api.model.mapper.model

import java.util.Locale

/**
 * Maps a network type label, such as a cell's "LTE" or "NRNSA" or a subtype name such as "HSPA+",
 * to its generation, ignoring case. Null and unknown labels give TYPE_UNKNOWN.
 */
fun String?.toNetworkGeneration(): NetworkGeneration =
    when (this?.uppercase(Locale.ROOT)) {
        "NR", "NRNSA" -> NetworkGeneration.TYPE_5G
        "LTE", "IWLAN" -> NetworkGeneration.TYPE_4G
        "WCDMA", "UMTS", "HSDPA", "HSUPA", "HSPA", "HSPA+", "HSPAP", "TD-SCDMA",
        "EVDO-0", "EVDO-A", "EVDO-B", "EHRPD" -> NetworkGeneration.TYPE_3G
        "GSM", "GPRS", "EDGE", "CDMA", "1X", "1XRTT", "IDEN" -> NetworkGeneration.TYPE_2G
        else -> NetworkGeneration.TYPE_UNKNOWN
    }
