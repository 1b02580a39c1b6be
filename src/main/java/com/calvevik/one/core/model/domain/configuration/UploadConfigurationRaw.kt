package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable, so any value may be absent and callers must supply their own defaults.
 */
data class UploadConfigurationRaw(
    @field:c_2("enabled")
    @field:a_2
    val enabled: Boolean?,

    @field:c_2("threads")
    @field:a_2
    val threads: Int?,

    @field:c_2("port")
    @field:a_2
    val port: Int?,

    @field:c_2("duration")
    @field:a_2
    val duration: Long?,
) : Serializable
