/*
 * Describes one device submission: device and app identity, SIM and serving network codes, test
 * condition flags and the nested test results. Each value is sent under the JSON key named in its
 * SerializedName annotation.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Expose only matters if the Gson instance excludes unannotated fields, and every property here
 * carries it. Every property is nullable, and default Gson drops null values, so a partly filled
 * submission still serialises. The tests key holds a single BDCTest object, not a list.
 */
data class BDCSubmission(
    @SerializedName("device_timestamp")
    @Expose
    val deviceTimestamp: String?,
    @SerializedName("device_type")
    @Expose
    val deviceType: String?,
    @SerializedName("manufacturer")
    @Expose
    val manufacturer: String?,
    @SerializedName("model")
    @Expose
    val model: String?,
    @SerializedName("operating_system")
    @Expose
    val operatingSystem: String?,
    @SerializedName("device_tac")
    @Expose
    val deviceTac: Int?,
    @SerializedName("device_id")
    @Expose
    val deviceId: String?,
    @SerializedName("app_name")
    @Expose
    val appName: String?,
    @SerializedName("app_version")
    @Expose
    val appVersion: String?,
    @SerializedName("provider_name")
    @Expose
    val providerName: String?,
    @SerializedName("sim_mobile_country_code")
    @Expose
    val simMobileCountryCode: String?,
    @SerializedName("sim_mobile_network_code")
    @Expose
    val simMobileNetworkCode: String?,
    @SerializedName("net_mobile_country_code")
    @Expose
    val netMobileCountryCode: String?,
    @SerializedName("net_mobile_network_code")
    @Expose
    val netMobileNetworkCode: String?,
    @SerializedName("in_vehicle_flag")
    @Expose
    val inVehicle: Boolean?,
    @SerializedName("external_antenna_flag")
    @Expose
    val externalAntenna: Boolean?,
    @SerializedName("scheduled_test_flag")
    @Expose
    val scheduledTest: Boolean?,
    @SerializedName("tests")
    @Expose
    val tests: BDCTest?
)
