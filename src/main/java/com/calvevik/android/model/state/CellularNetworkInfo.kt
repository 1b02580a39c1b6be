package com.calvevik.android.model.state

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property defaults to null, so an instance can be built with no arguments and any field not
 * supplied stays null. Java serialization needs every property type to be Serializable too; the
 * String, Int, Long and Boolean types here are, but adding a field of another type that isn't
 * would make serialization fail at run time. Equality and copy cover all constructor properties,
 * timestamp included, so two equal readings with different timestamps are not equal. Unlike every
 * other field, timestamp carries neither of the two annotations.
 */
data class CellularNetworkInfo(
    @a_2
    @c_2("network_type")
    var networkType: String? = null,
    @a_2
    @c_2("mobile_country_code")
    var mobileCountryCode: Int? = null,
    @a_2
    @c_2("mobile_network_code")
    var mobileNetworkCode: Int? = null,
    @a_2
    @c_2("mobile_network_operator")
    var mobileNetworkOperator: Int? = null,
    @a_2
    @c_2("absolute_rf_channel_number")
    var absoluteRadioFrequencyChannelNumber: Int? = null,
    @a_2
    @c_2("base_station_identity_code")
    var baseStationIdentityCode: Int? = null,
    @a_2
    @c_2("cell_identity_id")
    var cellIdentityId: Int? = null,
    @a_2
    @c_2("location_area_code")
    var locationAreaCode: Int? = null,
    @a_2
    @c_2("asu")
    var asuLevel: Int? = null,
    @a_2
    @c_2("signal_strength")
    var signalStrengthDbm: Int? = null,
    @a_2
    @c_2("signal_level")
    var signalLevel: Int? = null,
    @a_2
    @c_2("timing_advance")
    var timingAdvance: Int? = null,
    @a_2
    @c_2("bandwidth")
    var bandwidth: Int? = null,
    @a_2
    @c_2("cell_identity")
    var cellIdentity: Long? = null,
    @a_2
    @c_2("physical_cell_identity")
    var physicalCellIdentity: Int? = null,
    @a_2
    @c_2("tracking_area_code")
    var trackingAreaCode: Int? = null,
    @a_2
    @c_2("received_signal_quality")
    var signalReceivedQuality: Int? = null,
    @a_2
    @c_2("received_signal_power")
    var signalReceivedPower: Int? = null,
    @a_2
    @c_2("received_signal_noise_ratio")
    var signalToNoiseRatio: Int? = null,
    @a_2
    @c_2("received_signal_quality_ss")
    var signalReceivedQualitySS: Int? = null,
    @a_2
    @c_2("received_signal_power_ss")
    var signalReceivedPowerSS: Int? = null,
    @a_2
    @c_2("received_signal_noise_ratio_ss")
    var signalToNoiseRatioSS: Int? = null,
    @a_2
    @c_2("channel_quality_indicator")
    var channelQualityIndicator: Int? = null,
    @a_2
    @c_2("latitude")
    var latitude: Int? = null,
    @a_2
    @c_2("longitude")
    var longitude: Int? = null,
    /** CDMA params */
    @a_2
    @c_2("network_id")
    var networkId: Int? = null,
    @a_2
    @c_2("system_id")
    var systemId: Int? = null,
    @a_2
    @c_2("cdma_ecio")
    var cdmaEcio: Int? = null,
    @a_2
    @c_2("cdma_dbm")
    var cdmaDbm: Int? = null,
    @a_2
    @c_2("cdma_level")
    var cdmaLevel: Int? = null,
    /** EvDo params */
    @a_2
    @c_2("evdo_dbm")
    var evdoDbm: Int? = null,
    @a_2
    @c_2("evdo_ecio")
    var evdoEcio: Int? = null,
    @a_2
    @c_2("evdo_level")
    var evdoLevel: Int? = null,
    @a_2
    @c_2("evdo_snr")
    var evdoSnr: Int? = null,
    /** UMTS */
    @a_2
    @c_2("primary_scrambling_code")
    var primaryScramblingCode: Int? = null,
    @a_2
    @c_2("rssi")
    var rssi: Int? = null,
    /** LTE */
    @a_2
    @c_2("bands")
    var bands: String? = null,
    @a_2
    @c_2("carrier_aggregation")
    val carrierAggregation: Boolean? = null,
    @a_2
    @c_2("cell_connection")
    var cellConnection: Int? = null,
    val timestamp: String? = null,
) : Serializable
