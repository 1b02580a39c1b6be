/*
 * Download-test settings as Gson parses them from JSON; each field is nullable because its key may
 * be absent, so defaults must come from the converting code.
 */
package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DownloadConfigurationRaw(
    @Expose @SerializedName("enabled") val enabled: Boolean?,
    @Expose @SerializedName("threads") val threads: Int?,
    @Expose @SerializedName("port") val port: Int?,
    @Expose @SerializedName("duration") val duration: Long?,
) : Serializable
