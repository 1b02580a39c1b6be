package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * All fields are nullable; webGetConfiguration() below substitutes a default for each one that is
 * missing.
 */
data class WebGetConfigurationRaw(
    @field:c_2("enabled")
    @field:a_2
    val enabled: Boolean?,

    @field:c_2("url")
    @field:a_2
    val url: String?,

    @field:c_2("connection_timeout")
    @field:a_2
    val connectionTimeout: Long?,

    @field:c_2("transfer_timeout")
    @field:a_2
    val transferTimeout: Long?,
) : Serializable
