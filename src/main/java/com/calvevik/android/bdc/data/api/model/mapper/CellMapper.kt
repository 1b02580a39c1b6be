/*
 * Maps CellularNetworkInfo readings into BDCCell records. toBDCCell first normalises the network
 * type, because the network generation is derived from that normalised label. The generation then
 * decides which signal fields go where. For 5G, the SS variants fill rsrp, rsrq and sinr, while
 * the plain values move to the csi fields. For other generations, the csi fields are null. The
 * band string gains an "n" prefix only for 5G. The override helpers mark one cell in a list as
 * primary.
 */
package com.calvevik.android.bdc.data.api.model.mapper

import com.calvevik.android.bdc.data.api.model.mapper.model.NetworkGeneration
import com.calvevik.android.bdc.data.api.model.mapper.model.toNetworkGeneration
import com.calvevik.android.bdc.data.api.model.request.BDCCell
import com.calvevik.android.model.state.CellularNetworkInfo
import com.calvevik.android.util.toLocalStringWithUTCOffset

fun CellularNetworkInfo.toBDCCell(): BDCCell =
    run {
        // The rename runs first so that toNetworkGeneration sees "1X", not "CDMA".
        val networkType = networkType?.validateNetworkType()
        val networkGeneration = networkType.toNetworkGeneration()

        // A missing cellConnection is sent as 0; overrideCellConnectionToPrimary sets it to 1.
        BDCCell(
            timestamp = timestamp?.toLocalStringWithUTCOffset(),
            cellId = cellIdentity,
            physicalCellId = physicalCellIdentity,
            cellConnection = cellConnection ?: 0,
            networkGeneration = networkGeneration.tag,
            networkSubtype = networkType,
            signalStrength = signalStrengthDbm,
            rssi = rssi,
            rsrp =
                if (networkGeneration != NetworkGeneration.TYPE_5G) signalReceivedPower else signalReceivedPowerSS,
            rsrq =
                if (networkGeneration != NetworkGeneration.TYPE_5G) signalReceivedQuality else signalReceivedQualitySS,
            sinr =
                if (networkGeneration != NetworkGeneration.TYPE_5G) signalToNoiseRatio else signalToNoiseRatioSS,
            cqi = channelQualityIndicator,
            spectrumBand = bands?.validateBands(networkGeneration),
            spectrumBandwidth = bandwidth.toMegahertz()?.toDouble(),
            arfcn = absoluteRadioFrequencyChannelNumber,
            csiSinr = signalToNoiseRatio.takeIf { networkGeneration == NetworkGeneration.TYPE_5G },
            csiRsrp = signalReceivedPower.takeIf { networkGeneration == NetworkGeneration.TYPE_5G },
            csiRsrq = signalReceivedQuality.takeIf { networkGeneration == NetworkGeneration.TYPE_5G },
        )
    }

/**
 * Replaces the element with a copy whose cellConnection is 1, editing the list in place and
 * returning the same instance. An index outside the list leaves it untouched.
 */
fun MutableList<BDCCell>.overrideCellConnectionToPrimary(index: Int): MutableList<BDCCell> {
    this.getOrNull(index)?.let {
        this[index] = it.copy(cellConnection = 1)
    }
    return this
}

/**
 * Both functions compile to static methods taking (MutableList, int), so the JvmName avoids a JVM
 * signature clash.
 */
@JvmName("overrideCellConnectionToPrimaryIn") fun overrideCellConnectionToPrimary(cells: MutableList<BDCCell>, index: Int): MutableList<BDCCell> = cells.overrideCellConnectionToPrimary(index)

/**
 * Integer division truncates, so 1500 becomes 1 and 999 becomes 0.
 */
private fun Int?.toMegahertz(): Int? = this?.let { it / 1000 }

/**
 * Only 5G bands are rewritten: "78" becomes "n78" and "41,78" becomes "n41, n78". An empty string
 * and any non-5G value pass through.
 */
fun String?.validateBands(networkGeneration: NetworkGeneration): String? =
    if (networkGeneration == NetworkGeneration.TYPE_5G && this != null) {
        when {
            // Parts are not trimmed, so "41, 78" yields "n41, n 78".
            this.contains(",") -> this.split(",").joinToString { "n$it" }
            this.isNotEmpty() -> "n$this"
            else -> this
        }
    } else {
        this
    }

/**
 * Maps network type labels to the ones used by the BDC API.
 */
private fun String.validateNetworkType(): String =
    when (this) {
        "CDMA" -> "1X"
        else -> this
    }
