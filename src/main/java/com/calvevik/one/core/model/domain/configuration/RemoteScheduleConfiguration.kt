/*
 * Top-level remote scheduling document as parsed by Gson, kept raw and nullable until it is
 * converted into a SchedulerConfiguration.
 */
package com.calvevik.one.core.model.domain.configuration

import java.io.Serializable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RemoteScheduleConfiguration(
    @Expose @SerializedName("server_list_url") val serverListUrl: String?,
    @Expose @SerializedName("inter_test_delay") val interTestDelay: Long?,
    @Expose @SerializedName("schedule") val schedule: ScheduleRaw?,
    @Expose @SerializedName("schedule_frequency") val scheduleFrequencies: List<ScheduleFrequencyRaw>?,
) : Serializable
