/*
 * Carries YouTube test settings that Gson reads from the keys enabled, url, max_time,
 * max_time_conclusion and range; every field is nullable, and Serializable lets instances pass
 * through Java serialization.
 */
package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class YouTubeConfigurationRaw(
    @field:SerializedName("enabled")
    @field:Expose
    val enabled: Boolean?,

    @field:SerializedName("url")
    @field:Expose
    val url: String?,

    @field:SerializedName("max_time")
    @field:Expose
    val maximumTime: Long?,

    @field:SerializedName("max_time_conclusion")
    @field:Expose
    val maximumTimeConclusion: Long?,

    @field:SerializedName("range")
    @field:Expose
    val range: Long?,
) : Serializable
