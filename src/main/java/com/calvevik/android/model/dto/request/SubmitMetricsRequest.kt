/*
 * Request body for submitting collected metrics, tagged with version, agent, panel and
 * anonymisation flags.
 */
package com.calvevik.android.model.dto.request

import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.metric.Metrics
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SubmitMetricsRequest(
    @field:Expose
    @SerializedName("version") val version: Int?,
    @field:Expose
    @SerializedName("agentId") val agentId: String?,
    @field:Expose
    @SerializedName("panelId") val panelId: Int?,
    @field:Expose
    @SerializedName("anonymised") val anonymised: Boolean?,
    @field:Expose
    @SerializedName("source") val source: String? = null,
    @field:Expose
    @SerializedName("data") val data: Metrics?,
    // Optional fields, not serialized under an explicit name
    val inVehicle: Boolean? = null,
    val externalAntenna: Boolean? = null,
    val contactDetails: SKContactDetails? = null,
    val scheduledTest: Boolean? = null,
    val submissionCategory: SKSubmissionCategory? = null,
    val timestamp: String? = null,
    val appName: String? = null
)
