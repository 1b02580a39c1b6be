/*
 * Carries upload test settings that Gson reads from the JSON keys enabled, threads, port and
 * duration; every field is nullable, so a missing key leaves null.
 */
package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadConfigurationRaw(
    @field:SerializedName("enabled")
    @field:Expose
    val enabled: Boolean?,

    @field:SerializedName("threads")
    @field:Expose
    val threads: Int?,

    @field:SerializedName("port")
    @field:Expose
    val port: Int?,

    @field:SerializedName("duration")
    @field:Expose
    val duration: Long?,
) : Serializable
