package com.calvevik.android.model.state.impl

import android.telephony.CellInfo
import android.telephony.CellInfoNr

/**
 * Whether this NR cell is the primary serving cell.
 */
fun CellInfoNr.isPrimary(): Boolean =
    cellConnectionStatus == CellInfo.CONNECTION_PRIMARY_SERVING
