/*
 * Holds one snapshot of cellular radio readings as a flat set of nullable values, shaped for JSON
 * through Gson annotations and for Java serialization through Serializable. Each property defaults
 * to null, so a reading can be built with only the values that apply to the current radio
 * technology, and the rest stay null. Property names in Kotlin differ from the JSON keys, which
 * come only from each SerializedName. When Gson is built with
 * excludeFieldsWithoutExposeAnnotation, only the Expose-marked properties are written or read.
 * Under that setting, timestamp carries no Expose and is left out of the JSON.
 */
package com.calvevik.android.model.state

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, timestamp
 * included, so two readings with the same radio values but different timestamps are not equal. The
 * carrierAggregation and timestamp properties are val, so they can only be set at construction or
 * through copy, while every other property can be changed later. The property cellIdentity is a
 * Long and cellIdentityId is an Int, so they are separate properties.
 */
data class CellularNetworkInfo(
    @Expose
    @SerializedName("network_type")
    var networkType: String? = null,
    @Expose
    @SerializedName("mobile_country_code")
    var mobileCountryCode: Int? = null,
    @Expose
    @SerializedName("mobile_network_code")
    var mobileNetworkCode: Int? = null,
    @Expose
    @SerializedName("mobile_network_operator")
    var mobileNetworkOperator: Int? = null,
    @Expose
    @SerializedName("absolute_rf_channel_number")
    var absoluteRadioFrequencyChannelNumber: Int? = null,
    @Expose
    @SerializedName("base_station_identity_code")
    var baseStationIdentityCode: Int? = null,
    @Expose
    @SerializedName("cell_identity_id")
    var cellIdentityId: Int? = null,
    @Expose
    @SerializedName("location_area_code")
    var locationAreaCode: Int? = null,
    @Expose
    @SerializedName("asu")
    var asuLevel: Int? = null,
    @Expose
    @SerializedName("signal_strength")
    var signalStrengthDbm: Int? = null,
    @Expose
    @SerializedName("signal_level")
    var signalLevel: Int? = null,
    @Expose
    @SerializedName("timing_advance")
    var timingAdvance: Int? = null,
    @Expose
    @SerializedName("bandwidth")
    var bandwidth: Int? = null,
    @Expose
    @SerializedName("cell_identity")
    var cellIdentity: Long? = null,
    @Expose
    @SerializedName("physical_cell_identity")
    var physicalCellIdentity: Int? = null,
    @Expose
    @SerializedName("tracking_area_code")
    var trackingAreaCode: Int? = null,
    @Expose
    @SerializedName("received_signal_quality")
    var signalReceivedQuality: Int? = null,
    @Expose
    @SerializedName("received_signal_power")
    var signalReceivedPower: Int? = null,
    @Expose
    @SerializedName("received_signal_noise_ratio")
    var signalToNoiseRatio: Int? = null,
    @Expose
    @SerializedName("received_signal_quality_ss")
    var signalReceivedQualitySS: Int? = null,
    @Expose
    @SerializedName("received_signal_power_ss")
    var signalReceivedPowerSS: Int? = null,
    @Expose
    @SerializedName("received_signal_noise_ratio_ss")
    var signalToNoiseRatioSS: Int? = null,
    @Expose
    @SerializedName("channel_quality_indicator")
    var channelQualityIndicator: Int? = null,
    @Expose
    @SerializedName("latitude")
    var latitude: Int? = null,
    @Expose
    @SerializedName("longitude")
    var longitude: Int? = null,
    /** CDMA params */
    @Expose
    @SerializedName("network_id")
    var networkId: Int? = null,
    @Expose
    @SerializedName("system_id")
    var systemId: Int? = null,
    @Expose
    @SerializedName("cdma_ecio")
    var cdmaEcio: Int? = null,
    @Expose
    @SerializedName("cdma_dbm")
    var cdmaDbm: Int? = null,
    @Expose
    @SerializedName("cdma_level")
    var cdmaLevel: Int? = null,
    /** EvDo params */
    @Expose
    @SerializedName("evdo_dbm")
    var evdoDbm: Int? = null,
    @Expose
    @SerializedName("evdo_ecio")
    var evdoEcio: Int? = null,
    @Expose
    @SerializedName("evdo_level")
    var evdoLevel: Int? = null,
    @Expose
    @SerializedName("evdo_snr")
    var evdoSnr: Int? = null,
    /** UMTS */
    @Expose
    @SerializedName("primary_scrambling_code")
    var primaryScramblingCode: Int? = null,
    @Expose
    @SerializedName("rssi")
    var rssi: Int? = null,
    /** LTE */
    @Expose
    @SerializedName("bands")
    var bands: String? = null,
    @Expose
    @SerializedName("carrier_aggregation")
    val carrierAggregation: Boolean? = null,
    @Expose
    @SerializedName("cell_connection")
    var cellConnection: Int? = null,
    val timestamp: String? = null,
) : Serializable
