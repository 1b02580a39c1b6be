/*
 * Latency-test settings parsed from JSON, where the key packet_count fills packetCount; any
 * missing key leaves its field null.
 */
package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LatencyConfigurationRaw(
    @Expose @SerializedName("enabled") val enabled: Boolean?,
    @Expose @SerializedName("port") val port: Int?,
    @Expose @SerializedName("packet_count") val packetCount: Int?,
) : Serializable
