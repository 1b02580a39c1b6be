/*
 * Converts Android telephony cell records and signal-strength readings for CDMA, GSM, WCDMA, LTE
 * and NR into CellularNetworkInfo values, all built through the positional cellularNetworkInfo
 * factory. The full CellInfo mappers combine identity fields, signal fields, the serving status
 * from cellConnection and a wall-clock time from cellTimestamp. The signal-strength-only mappers
 * fill just the radio label and signal slots. The NR variant that takes a registered cell then
 * copies bandwidth, bands and connection status from that cell. Fields added in newer Android
 * releases are gated on an SDK level, which is sometimes the androidSdkVersion parameter and
 * sometimes the device's Build.VERSION.SDK_INT.
 */
package com.calvevik.android.extensions

import android.annotation.SuppressLint
import android.os.Build
import android.os.SystemClock
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellInfo
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthNr
import android.telephony.CellSignalStrengthWcdma
import kotlin.math.abs

import com.calvevik.android.cellinfo.cellularNetworkInfo
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.util.toUTCString

/**
 * Yields null below API P, and also when the receiver is null. This lets isPrimary and isSecondary
 * compare against a constant without a null check, since null never equals it.
 */
fun CellInfo?.cellConnection(androidSdkVersion: Int = Build.VERSION.SDK_INT) =
    if (androidSdkVersion >= Build.VERSION_CODES.P)
        this?.cellConnectionStatus
    else null

/**
 * Bandwidth is read only from an LTE identity on API R or later. NR and every other identity type
 * give null.
 */
private fun CellInfo?.bandwidth(androidSdkVersion: Int): Int? {
    return if (androidSdkVersion >= Build.VERSION_CODES.R) {
        when (val cellIdentity = this?.cellIdentity) {
            is CellIdentityLte -> cellIdentity.bandwidth
            else -> null
        }
    } else {
        null
    }
}

/**
 * Collects the band numbers of an LTE or NR identity as a comma-separated string. For example,
 * bands [3, 7] become "3,7". Below API R, for a null receiver, or for any other technology, the
 * result is an empty string, not null.
 */
private fun CellInfo?.bands(androidSdkVersion: Int): String {
    val bands = if (androidSdkVersion >= Build.VERSION_CODES.R) {
        when (val cellIdentity = this?.cellIdentity) {
            is CellIdentityLte -> cellIdentity.bands.toTypedArray()
            is CellIdentityNr -> cellIdentity.bands.toTypedArray()
            else -> emptyArray<Int>()
        }
    } else {
        emptyArray<Int>()
    }
    return bands.joinToString(",")
}

/**
 * Converts the boot-relative age of the measurement into a wall-clock instant. For example, if
 * elapsedRealtime is 100000 and the cell time is 98000 ms, the age is 2000 ms, so the result is
 * the current time minus 2000 ms, formatted by toUTCString.
 */
@SuppressLint("NewApi")
fun CellInfo.cellTimestamp(androidSdkVersion: Int): String {
    // Boot-relative timestamp in milliseconds (older APIs report nanoseconds)
    @SuppressLint("NewApi") val timestamp =
        if (androidSdkVersion >= Build.VERSION_CODES.R)
            timestampMillis
        else
            timeStamp / 1000000

    val ageInMillis = SystemClock.elapsedRealtime() - timestamp
    return (System.currentTimeMillis() - ageInMillis).toUTCString()
}

/**
 * Uses the device SDK level, not a passed-in one, so on devices below API P this is always false.
 */
fun CellInfo.isPrimary(): Boolean = cellConnection() == CellInfo.CONNECTION_PRIMARY_SERVING

fun CellInfo.isSecondary(): Boolean = cellConnection() == CellInfo.CONNECTION_SECONDARY_SERVING

/**
 * Forces a reading to be non-positive while passing UNAVAILABLE through untouched. Negating that
 * sentinel would make it look like a real value. For example, 12 becomes -12 and -12 stays -12.
 */
fun Int.toAlwaysNegativeValue() = if (this == CellInfo.UNAVAILABLE) CellInfo.UNAVAILABLE else -abs(this)

/**
 * The unchecked casts assume a CellInfoNr always carries NR identity and signal types; any other
 * type throws ClassCastException.
 */
fun CellInfoNr.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo {
    val identity = cellIdentity as CellIdentityNr
    val signalStrength = cellSignalStrength as CellSignalStrengthNr

    // A cell is labelled "NR" only when it is the primary serving cell. Secondary or unknown
    // status, including every case below API P, gives "NRNSA".
    val radio = if (isPrimary()) "NR" else "NRNSA"
    val bands = bands(androidSdkVersion)
    // A null MCC or MNC string becomes null. A non-null string is parsed as an integer.
    val mcc = identity.mccString?.toInt()
    val mnc = identity.mncString?.toInt()
    val nci = identity.nci.toLong()
    val pci = identity.pci
    val tac = identity.tac
    val arfcn = identity.nrarfcn
    val dbm = signalStrength.dbm
    val asu = signalStrength.asuLevel
    // The CSI and SS quality and power readings are normalized to negative values, but the SINR
    // values keep their sign.
    val csiRsrq = signalStrength.csiRsrq.toAlwaysNegativeValue()
    val csiRsrp = signalStrength.csiRsrp.toAlwaysNegativeValue()
    val csiSinr = signalStrength.csiSinr
    val ssRsrq = signalStrength.ssRsrq.toAlwaysNegativeValue()
    val ssRsrp = signalStrength.ssRsrp.toAlwaysNegativeValue()
    val ssSinr = signalStrength.ssSinr
    val level = signalStrength.level
    val connection = cellConnection(androidSdkVersion)
    val ts = cellTimestamp(androidSdkVersion)

    // Arguments are positional: a value placed in the wrong slot silently lands in another field.
    // Null marks a field this technology does not report.
    return cellularNetworkInfo(
        radio, mcc, mnc,

        null, arfcn, null, null, null,

        asu, dbm, level, null, null, nci, pci, tac,

        csiRsrq, csiRsrp, csiSinr, ssRsrq, ssRsrp, ssSinr,

        null, null, null, null, null,

        null, null, null, null, null, null, null, null,

        null, bands, null, connection, ts
    )
}

/**
 * CDMA has no MCC or MNC here. The base station, network and system IDs, location and CDMA/EVDO
 * readings fill the CDMA-specific slots instead.
 */
fun CellInfoCdma.toCellularNetworkInfo(androidSdkVersion: Int = Build.VERSION.SDK_INT): CellularNetworkInfo {
    val identity = this.cellIdentity
    val signalStrength = this.cellSignalStrength

    val radio = "CDMA"
    val connection = cellConnection(androidSdkVersion)
    val ts = cellTimestamp(androidSdkVersion)

    return cellularNetworkInfo(
        radio, null, null,

        null, null, identity.basestationId, null, null,

        signalStrength.asuLevel, signalStrength.dbm, signalStrength.level, null, null, null, null, null,

        null, null, null, null, null, null,

        null, identity.latitude, identity.longitude, identity.networkId, identity.systemId,

        signalStrength.cdmaEcio, signalStrength.cdmaDbm, signalStrength.cdmaLevel,
        signalStrength.evdoDbm, signalStrength.evdoEcio, signalStrength.evdoLevel, signalStrength.evdoSnr, null,

        signalStrength.cdmaDbm, null, null, connection, ts
    )
}

/**
 * Builds a record from signal strength alone, with no identity, connection status or timestamp.
 * The radio is always labelled "NRNSA", because no serving status is known here.
 */
fun CellSignalStrengthNr.toCellularNetworkInfo() = cellularNetworkInfo(
    "NRNSA", null, null,

    null, null, null, null, null,

    asuLevel, dbm, level, null, null, null, null, null,

    csiRsrq.toAlwaysNegativeValue(), csiRsrp.toAlwaysNegativeValue(), csiSinr,
    ssRsrq.toAlwaysNegativeValue(), ssRsrp.toAlwaysNegativeValue(), ssSinr,

    null, null, null, null, null,

    null, null, null, null, null, null, null, null,

    null, null, null, null, null
)

fun CellSignalStrengthCdma.toCellularNetworkInfo(): CellularNetworkInfo = cellularNetworkInfo(
    "CDMA", null, null,

    null, null, null, null, null,

    asuLevel, dbm, level, null, null, null, null, null,

    null, null, null, null, null, null,

    null, null, null, null, null,

    cdmaEcio, cdmaDbm, cdmaLevel, evdoDbm, evdoEcio, evdoLevel, evdoSnr, null,

    null, null, null, null, null
)

/**
 * Timing advance and rssi are gated on the device SDK level, because this mapper takes no SDK
 * parameter.
 */
fun CellSignalStrengthGsm.toCellularNetworkInfo(): CellularNetworkInfo = cellularNetworkInfo(
    "GSM", null, null,

    null, null, null, null, null,

    asuLevel, dbm, level,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) timingAdvance else null,
    null, null, null, null,

    null, null, null, null, null, null,

    null, null, null, null, null,

    null, null, null, null, null, null, null, null,

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) rssi else null,
    null, null, null, null
)

/**
 * RSRQ, RSRP and RSSNR go into the same three slots that the NR mappers use for the CSI readings,
 * without negative normalization.
 */
fun CellSignalStrengthLte.toCellularNetworkInfo(): CellularNetworkInfo = cellularNetworkInfo(
    "LTE", null, null,

    null, null, null, null, null,

    asuLevel, dbm, level, null, null, null, null, null,

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) rsrq else null,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) rsrp else null,
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) rssnr else null,
    null, null, null,

    null, null, null, null, null,

    null, null, null, null, null, null, null, null,

    null, null, null, null, null
)

/**
 * Only asu, dbm and level are available, so every other slot is null.
 */
fun CellSignalStrengthWcdma.toCellularNetworkInfo(): CellularNetworkInfo = cellularNetworkInfo(
    "WCDMA", null, null,

    null, null, null, null, null,

    asuLevel, dbm, level, null, null, null, null, null,

    null, null, null, null, null, null,

    null, null, null, null, null,

    null, null, null, null, null, null, null, null,

    null, null, null, null, null
)

/**
 * The choice of branch uses androidSdkVersion. The rssi and mcc/mnc sources inside it use the
 * device SDK level, so the two checks can disagree when a different level is passed in.
 */
fun CellInfoLte.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo {
    val identity = this.cellIdentity
    val signalStrength = this.cellSignalStrength

    val cellularType = "LTE"
    val bands = bands(androidSdkVersion)
    val rssi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) signalStrength.rssi else null
    // From API O on, the record also carries EARFCN, bandwidth, RSRQ, RSRP, RSSNR and CQI. The
    // older branch fills only basic identity and signal fields, plus rssi and bands.
    return if (androidSdkVersion >= Build.VERSION_CODES.O) {
        val mcc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) identity.mccString?.toInt() else identity.mcc
        val mnc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) identity.mncString?.toInt() else identity.mnc
        val earfcn: Int = identity.earfcn
        val asu: Int = signalStrength.asuLevel
        val dbm: Int = signalStrength.dbm
        val level: Int = signalStrength.level
        val timeAdvance: Int = signalStrength.timingAdvance
        val cid: Int = identity.ci
        val pci: Int = identity.pci
        val tac: Int = identity.tac
        val rsrq: Int = signalStrength.rsrq
        val rsrp: Int = signalStrength.rsrp
        val sinr: Int = signalStrength.rssnr
        val cqi: Int = signalStrength.cqi
        val connection = cellConnection(androidSdkVersion)
        val cellTimestamp = cellTimestamp(androidSdkVersion)
        val bandwidth = bandwidth(androidSdkVersion)

        cellularNetworkInfo(
            cellularType, mcc, mnc,

            null, earfcn, null, null, null,

            asu, dbm, level, timeAdvance, bandwidth, cid.toLong(), pci, tac,

            rsrq, rsrp, sinr, null, null, null,

            cqi, null, null, null, null,

            null, null, null, null, null, null, null, null,

            rssi, bands, null, connection, cellTimestamp
        )
    } else {
        val mcc: Int = identity.mcc
        val mnc: Int = identity.mnc
        val asu: Int = signalStrength.asuLevel
        val dbm: Int = signalStrength.dbm
        val level: Int = signalStrength.level
        val timeAdvance: Int = signalStrength.timingAdvance
        // The cell ID is widened to Long because it shares a slot with the NR cell identity, which
        // is passed as a Long.
        val cid: Long = identity.ci.toLong()
        val pci: Int = identity.pci
        val tac: Int = identity.tac
        val connection = cellConnection(androidSdkVersion)
        val cellTimestamp = cellTimestamp(androidSdkVersion)

        cellularNetworkInfo(
            cellularType, mcc, mnc,

            null, null, null, null, null,

            asu, dbm, level, timeAdvance, null, cid, pci, tac,

            null, null, null, null, null, null,

            null, null, null, null, null,

            null, null, null, null, null, null, null, null,

            rssi, bands, null, connection, cellTimestamp
        )
    }
}

/**
 * As with LTE, the branch follows the parameter, while rssi and the MCC/MNC source follow the
 * device SDK level. Bands are always null for GSM.
 */
fun CellInfoGsm.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo {
    val identity = this.cellIdentity
    val signalStrength = this.cellSignalStrength

    val rssi = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) signalStrength.rssi else null
    // ARFCN, BSIC and timing advance are read only from API O on. The older branch keeps just the
    // cell ID, LAC and basic signal values.
    return if (androidSdkVersion >= Build.VERSION_CODES.O) {
        val mcc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) identity.mccString?.toInt() else identity.mcc
        val mnc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) identity.mncString?.toInt() else identity.mnc
        val arfcn = identity.arfcn
        val bsic = identity.bsic
        val cellId = identity.cid
        val lac = identity.lac
        val asu = signalStrength.asuLevel
        val dbm = signalStrength.dbm
        val level = signalStrength.level
        val timeAdvance = signalStrength.timingAdvance
        val connection = cellConnection(androidSdkVersion)
        val ts = cellTimestamp(androidSdkVersion)

        cellularNetworkInfo(
            "GSM", mcc, mnc,

            null, arfcn, bsic, cellId, lac,

            asu, dbm, level, timeAdvance, null, null, null, null,

            null, null, null, null, null, null,

            null, null, null, null, null,

            null, null, null, null, null, null, null, null,

            rssi, null, null, connection, ts
        )
    } else {
        val mcc = identity.mcc
        val mnc = identity.mnc
        val lac = identity.lac
        val asu = signalStrength.asuLevel
        val dbm = signalStrength.dbm
        val level = signalStrength.level
        val cid = identity.cid
        val connection = cellConnection(androidSdkVersion)
        val ts = cellTimestamp(androidSdkVersion)

        cellularNetworkInfo(
            "GSM", mcc, mnc,

            null, null, null, cid, lac,

            asu, dbm, level, null, null, null, null, null,

            null, null, null, null, null, null,

            null, null, null, null, null,

            null, null, null, null, null, null, null, null,

            rssi, null, null, connection, ts
        )
    }
}

// Reads the " ss=" value from the textual form of the signal strength
private fun String.toWcdmaRssi() = try {
    // The lookbehind matches digits and minus signs right after " ss=". For example, "... ss=-85
    // ber=..." yields -85. If nothing matches, the result is null. An empty or malformed match
    // makes toInt throw, which is caught and also turns into null.
    Regex("(?<= ss=)[\\d-]*").find(this)?.value?.toInt()
} catch (exception: Exception) {
    null
}

/**
 * Starts from the signal-only NR record and overlays bandwidth, bands and connection status from
 * registeredCell. With a null cell these become null, an empty string and null. Bandwidth is
 * non-null only when the cell has an LTE identity on API R or later.
 */
fun CellSignalStrengthNr.toCellularNetworkInfo(registeredCell: CellInfo?, androidSdkVersion: Int = Build.VERSION.SDK_INT): CellularNetworkInfo {
    val datasource = toCellularNetworkInfo()
    val bands = registeredCell.bands(androidSdkVersion)
    return datasource.copy(
        bandwidth = registeredCell.bandwidth(androidSdkVersion),
        bands = bands,
        cellConnection = registeredCell.cellConnection(androidSdkVersion)
    )
}

fun CellInfoWcdma.toCellularNetworkInfo(androidSdkVersion: Int): CellularNetworkInfo {
    val identity = this.cellIdentity
    val signalStrength = this.cellSignalStrength
    // The rssi is read on every SDK level by parsing the text of the signal strength, not through
    // a typed getter.
    val rssi = signalStrength.toString().toWcdmaRssi()
    val cellularType = "WCDMA"

    // Both branches end with the primary scrambling code in the last slot of the CDMA/EVDO group.
    // The newer branch also adds the UARFCN and, on API P or later, MCC and MNC parsed from
    // strings.
    return if (androidSdkVersion >= Build.VERSION_CODES.O) {
        val mcc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) identity.mccString?.toInt() else identity.mcc
        val mnc = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) identity.mncString?.toInt() else identity.mnc
        val arfcn: Int = identity.uarfcn
        val cellId: Int = identity.cid
        val lac: Int = identity.lac
        val asu: Int = signalStrength.asuLevel
        val dbm: Int = signalStrength.dbm
        val level: Int = signalStrength.level
        val psc: Int = identity.psc
        val connection = cellConnection(androidSdkVersion)
        val ts = cellTimestamp(androidSdkVersion)

        cellularNetworkInfo(
            cellularType, mcc, mnc,

            null, arfcn, null, cellId, lac,

            asu, dbm, level, null, null, null, null, null,

            null, null, null, null, null, null,

            null, null, null, null, null,

            null, null, null, null, null, null, null, psc,

            rssi, null, null, connection, ts
        )
    } else {
        val mcc = identity.mcc
        val mnc = identity.mnc

        val cid = identity.cid
        val lac = identity.lac
        val asu = signalStrength.asuLevel
        val dbm = signalStrength.dbm
        val level = signalStrength.level
        val psc = identity.psc

        val connection = cellConnection(androidSdkVersion)
        val ts = cellTimestamp(androidSdkVersion)

        cellularNetworkInfo(
            cellularType, mcc, mnc,

            null, null, null, cid, lac,

            asu, dbm, level, null, null, null, null, null,

            null, null, null, null, null, null,

            null, null, null, null, null,

            null, null, null, null, null, null, null, psc,

            rssi, null, null, connection, ts
        )
    }
}
