package com.calvevik.android.model.metric

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One named value before and after, both kept as strings.
 */
data class EnvironmentDelta (
    @Expose
    @SerializedName("name")
    var name: String?,
    @Expose
    @SerializedName("before")
    var before: String?,
    @Expose
    @SerializedName("after")
    var after: String?
) : Serializable
