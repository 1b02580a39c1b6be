/*
 * Holds the attributes of a Wi-Fi connection, mapped to snake_case JSON keys by Gson and also
 * java.io.Serializable.
 */
package com.calvevik.android.model.metric.environment

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and has no default, so each must be passed, possibly as null, at
 * construction.
 */
data class Wifi(
    @Expose
    @SerializedName("frequency")
    var frequency: Int?,

    @Expose
    @SerializedName("hidden_ssid")
    val hiddenSsid: Boolean?,

    @Expose
    @SerializedName("link_speed")
    var linkSpeed: Int?,

    @Expose
    @SerializedName("network_id")
    var networkId: Int?,

    @Expose
    @SerializedName("rssi")
    var rssi: Int?,

    @Expose
    @SerializedName("ssid")
    var ssid: String?,

    @Expose
    @SerializedName("supplicant_state")
    val supplicantState: String?
): Serializable
