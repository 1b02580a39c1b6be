/*
 * Request envelope carrying a BDCBody payload plus anonymity, panel and agent fields.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * schemaVersion is sent under the key version, and agentId's key is camelCase, unlike the
 * snake_case keys elsewhere.
 */
data class BDCSubmitMetricsRequest(
    @SerializedName("anonymised")
    @Expose
    val anonymised: Boolean?,
    @SerializedName("panel_id")
    @Expose
    val panelId: Int?,
    @SerializedName("agentId")
    @Expose
    val agentId: String?,
    @SerializedName("version")
    @Expose
    val schemaVersion: Int?,
    @SerializedName("body")
    @Expose
    val body: BDCBody?
)
