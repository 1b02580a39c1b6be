/*
 * Describes one group that metric data is split by, with a type, an identifier and a label, each
 * nullable from JSON.
 */
package com.calvevik.one.core.model.dto.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SplitGroup(
    @Expose @SerializedName("splitType") val splitType: String?,
    @Expose @SerializedName("splitIdentifier") val splitIdentifier: String?,
    @Expose @SerializedName("splitLabel") val splitLabel: String?
)
