/*
 * Holds two DNS servers, gateway, IP address, netmask, server address and lease duration, all as
 * nullable strings except the Int duration.
 */
package com.calvevik.android.model.metric.environment

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only ip_address, lease_duration and server_address use JSON keys that differ from the property
 * names.
 */
data class Dhcp(

    @SerializedName("dns1")
    @Expose
    var dns1: String?,

    @SerializedName("dns2")
    @Expose
    var dns2: String?,

    @SerializedName("gateway")
    @Expose
    var gateway: String?,

    @SerializedName("ip_address")
    @Expose
    var ipAddress: String?,

    @SerializedName("lease_duration")
    @Expose
    var leaseDuration: Int?,

    @SerializedName("netmask")
    @Expose
    var netmask: String?,

    @SerializedName("server_address")
    @Expose
    var serverAddress: String?

): Serializable
