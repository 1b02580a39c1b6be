/*
 * Wraps the app version, which Gson reads and writes under the key app_version.
 */
package com.calvevik.android.model.metric.environment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MetaData(
    @Expose
    @SerializedName("app_version")
    val applicationVersion: String?,
)
