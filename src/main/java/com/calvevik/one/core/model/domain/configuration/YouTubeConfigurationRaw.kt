package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field is nullable and no defaults are applied here, so consumers must handle absent
 * values.
 */
data class YouTubeConfigurationRaw(
    @field:c_2("enabled")
    @field:a_2
    val enabled: Boolean?,

    @field:c_2("url")
    @field:a_2
    val url: String?,

    @field:c_2("max_time")
    @field:a_2
    val maximumTime: Long?,

    @field:c_2("max_time_conclusion")
    @field:a_2
    val maximumTimeConclusion: Long?,

    @field:c_2("range")
    @field:a_2
    val range: Long?,
) : Serializable
