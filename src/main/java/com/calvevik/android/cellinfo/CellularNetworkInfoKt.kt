/*
 * Builds a CellularNetworkInfo from named readings that are all optional, so callers pass only the
 * fields their cell type provides. Most numeric readings go through nullIfUnavailable, which turns
 * the platform's unavailable sentinel into null. The constructor is called positionally, so the
 * argument order must stay aligned with CellularNetworkInfo's parameter order.
 */
package com.calvevik.android.cellinfo

import android.telephony.CellInfo
import com.calvevik.android.model.state.CellularNetworkInfo

/**
 * Every parameter defaults to null, so a reading left out stays null. networkType, the country,
 * network and operator codes, channel number, signalLevel, bandwidth, networkId, evdoSnr, bands,
 * carrierAggregation and timestamp are passed on without the sentinel check.
 */
fun cellularNetworkInfo(
    networkType: String?=null,
    mobileCountryCode: Int?=null,
    mobileNetworkCode: Int?=null,
    mobileNetworkOperator: Int?=null,
    absoluteRadioFrequencyChannelNumber: Int?=null,
    baseStationIdentityCode: Int?=null,
    cellIdentityId: Int?=null,
    locationAreaCode: Int?=null,
    asuLevel: Int?=null,
    signalStrengthDbm: Int?=null,
    signalLevel: Int?=null,
    timingAdvance: Int?=null,
    bandwidth: Int?=null,
    cellIdentity: Long?=null,
    physicalCellIdentity: Int?=null,
    trackingAreaCode: Int?=null,
    signalReceivedQuality: Int?=null,
    signalReceivedPower: Int?=null,
    signalToNoiseRatio: Int?=null,
    signalReceivedQualitySS: Int?=null,
    signalReceivedPowerSS: Int?=null,
    signalToNoiseRatioSS: Int?=null,
    channelQualityIndicator: Int?=null,
    latitude: Int?=null,
    longitude: Int?=null,
    networkId: Int?=null,
    systemId: Int?=null,
    cdmaEcio: Int?=null,
    cdmaDbm: Int?=null,
    cdmaLevel: Int?=null,
    evdoDbm: Int?=null,
    evdoEcio: Int?=null,
    evdoLevel: Int?=null,
    evdoSnr: Int?=null,
    primaryScramblingCode: Int?=null,
    rssi: Int?=null,
    bands: String?=null,
    carrierAggregation: Boolean?=null,
    cellConnection: Int?=null,
    timestamp: String?=null
) = CellularNetworkInfo(
        networkType,
        mobileCountryCode,
        mobileNetworkCode,
        mobileNetworkOperator,
        absoluteRadioFrequencyChannelNumber,
        baseStationIdentityCode.nullIfUnavailable(),
        cellIdentityId.nullIfUnavailable(),
        locationAreaCode.nullIfUnavailable(),
        asuLevel.nullIfUnavailable(),
        signalStrengthDbm.nullIfUnavailable(),
        signalLevel,
        timingAdvance.nullIfUnavailable(),
        bandwidth,
        cellIdentity.nullIfUnavailable(),
        physicalCellIdentity.nullIfUnavailable(),
        trackingAreaCode.nullIfUnavailable(),
        signalReceivedQuality.nullIfUnavailable(),
        signalReceivedPower.nullIfUnavailable(),
        signalToNoiseRatio.nullIfUnavailable(),
        signalReceivedQualitySS.nullIfUnavailable(),
        signalReceivedPowerSS.nullIfUnavailable(),
        signalToNoiseRatioSS.nullIfUnavailable(),
        channelQualityIndicator.nullIfUnavailable(),
        latitude.nullIfUnavailable(),
        longitude.nullIfUnavailable(),
        networkId,
        systemId.nullIfUnavailable(),
        cdmaEcio.nullIfUnavailable(),
        cdmaDbm.nullIfUnavailable(),
        cdmaLevel.nullIfUnavailable(),
        evdoDbm.nullIfUnavailable(),
        evdoEcio.nullIfUnavailable(),
        evdoLevel.nullIfUnavailable(),
        evdoSnr,
        primaryScramblingCode.nullIfUnavailable(),
        rssi.nullIfUnavailable(),
        bands,
        carrierAggregation,
        cellConnection.nullIfUnavailable(),
        timestamp
    )

// Maps the platform's "unavailable" sentinel to null.
private fun Int?.nullIfUnavailable(): Int? =
    when(this) {
        // CellInfo.UNAVAILABLE is Int.MAX_VALUE, so 2147483647 becomes null while a real reading
        // such as -95 is kept.
        CellInfo.UNAVAILABLE -> null
        null -> null
        else -> this
    }

/**
 * Used for the Long cell identity: the Int sentinel widened to Long and Long.MAX_VALUE both count
 * as unavailable, so 2147483647L and 9223372036854775807L both give null.
 */
private fun Long?.nullIfUnavailable(): Long? =
    when(this) {
        CellInfo.UNAVAILABLE.toLong() -> null
        Long.MAX_VALUE -> null
        null -> null
        else -> this
    }
