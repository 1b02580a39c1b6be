/*
 * Serializable holder for a network type and an override network type. Gson maps both to
 * snake_case JSON keys.
 */
package com.calvevik.android.network

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TelephonyDisplayNetworkType(
    @Expose @SerializedName("network_type")
    var networkType: String?,
    @Expose @SerializedName("override_network_type")
    var overrideNetworkType: String?
) : Serializable
