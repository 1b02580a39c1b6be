/*
 * Carries web get settings that Gson reads from the keys enabled, url, connection_timeout and
 * transfer_timeout; webGetConfiguration() replaces each null with a default.
 */
package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class WebGetConfigurationRaw(
    @field:SerializedName("enabled")
    @field:Expose
    val enabled: Boolean?,

    @field:SerializedName("url")
    @field:Expose
    val url: String?,

    @field:SerializedName("connection_timeout")
    @field:Expose
    val connectionTimeout: Long?,

    @field:SerializedName("transfer_timeout")
    @field:Expose
    val transferTimeout: Long?,
) : Serializable
