/*
 * Records one environment property that changed; the Kotlin names property, previous and current
 * map to the JSON keys name, before and after.
 */
package com.calvevik.android.model.metric

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EnvironmentDelta (
    @Expose
    @SerializedName("name")
    var property: String?,
    @Expose
    @SerializedName("before")
    var previous: String?,
    @Expose
    @SerializedName("after")
    var current: String?
) : Serializable
