/*
 * Holds the beginning and end environment snapshots plus deltas grouped under Int keys; each field
 * defaults to null and maps to its annotated JSON name.
 */
package com.calvevik.android.model.metric

import java.io.Serializable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TestEnvironment(

    @SerializedName("beginning")
    @Expose
    var beginning: Environment? = null,

    @SerializedName("end")
    @Expose
    var end: Environment? = null,

    @SerializedName("deltas")
    @Expose
    var deltas: Map<Int, Array<EnvironmentDelta>>? = null

): Serializable
