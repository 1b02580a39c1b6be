package com.calvevik.android.model.metric.environment

import t7.Expose
import t7.SerializedName

/**
 * Unlike the sibling environment models, this class does not implement Serializable.
 */
data class MetaData(
    @Expose
    @SerializedName("app_version")
    val applicationVersion: String?,
)
