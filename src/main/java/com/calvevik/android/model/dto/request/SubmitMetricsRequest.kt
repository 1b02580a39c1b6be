package com.calvevik.android.model.dto.request

import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.metric.Metrics
import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2

/**
 * version, agentId, panelId, anonymised and data must always be passed; the rest default to null.
 * Generated equals and copy still cover every optional field.
 */
data class SubmitMetricsRequest(
    @field:a_2
    @c_2("version") val version: Int?,
    @field:a_2
    @c_2("agentId") val agentId: String?,
    @field:a_2
    @c_2("panelId") val panelId: Int?,
    @field:a_2
    @c_2("anonymised") val anonymised: Boolean?,
    @field:a_2
    @c_2("source") val source: String? = null,
    @field:a_2
    @c_2("data") val data: Metrics?,
    // Optional fields, not serialized under an explicit name
    val inVehicle: Boolean? = null,
    val externalAntenna: Boolean? = null,
    val contactDetails: SKContactDetails? = null,
    val scheduledTest: Boolean? = null,
    val submissionCategory: SKSubmissionCategory? = null,
    val timestamp: String? = null,
    val appName: String? = null
)
