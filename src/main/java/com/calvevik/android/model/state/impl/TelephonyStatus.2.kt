package com.calvevik.android.model.state.impl

import android.os.Build
import android.telephony.CellInfo
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import androidx.annotation.RequiresApi
import com.calvevik.android.extensions.isPrimary
import com.calvevik.android.extensions.isSecondary
import com.calvevik.android.network.TelephonyDisplayNetworkType

/**
 * True only from API 29 (Q) up, when the cells show NR either as a secondary beside a primary LTE
 * cell or as a primary NR cell.
 */
internal fun List<CellInfo>.isNr(): Boolean {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isNrNsa() || isNrPrimary()
    } else {
        false
    }
}

// Non Stand Alone Fifth Generation (NSA 5G)
@RequiresApi(Build.VERSION_CODES.Q)
private fun List<CellInfo>.isNrNsa(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val hasPrimaryNormalCellInfo = any { it is CellInfoLte && it.isPrimary }
        val hasSecondaryCellInfoNr = any { it is CellInfoNr && it.isSecondary }
        hasPrimaryNormalCellInfo && hasSecondaryCellInfoNr
    } else {
        false
    }

@RequiresApi(Build.VERSION_CODES.Q)
private fun List<CellInfo>.isNrPrimary(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        any { it is CellInfoNr && it.isPrimary }
    } else {
        false
    }


/**
 * Either a "5g" network type, case ignored, or an override containing NR_NSA counts; a null
 * override alone gives false.
 */
internal fun TelephonyDisplayNetworkType.networkTypeIsNr(): Boolean =
    networkType.equals("5g", true) || overrideNetworkType?.contains("NR_NSA", true) ?: false
internal fun TelephonyDisplayNetworkType.networkTypeIsNrNSA(): Boolean =
    overrideNetworkType?.contains("NR_NSA", true) ?: false
