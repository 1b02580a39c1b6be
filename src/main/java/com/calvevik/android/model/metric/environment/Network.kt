/*
 * Describes a network connection's state, type, subtype and availability flags, each nullable and
 * mapped to a snake_case JSON key.
 */
package com.calvevik.android.model.metric.environment

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Network(
    @Expose
    @SerializedName("state")
    val state: String?,
    @Expose
    @SerializedName("subtype")
    var subtype: Int?,
    @Expose
    @SerializedName("subtype_name")
    var subtypeName: String?,
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("is_available")
    val isAvailable: Boolean?,
    @Expose
    @SerializedName("is_connected")
    val isConnected: Boolean?,
    @Expose
    @SerializedName("is_connected_or_connecting")
    val isConnectedOrConnecting: Boolean?,
    @Expose
    @SerializedName("is_failover")
    val isFailover: Boolean?,
    @Expose
    @SerializedName("is_roaming")
    val isRoaming: Boolean?,
    val isNrNsa : Boolean? = null
) : Serializable
