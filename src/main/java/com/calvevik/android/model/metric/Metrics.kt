/*
 * Top-level upload payload pairing device details with test results and metadata; results is typed
 * Any, so Gson writes whatever runtime object it holds under tests.
 */
package com.calvevik.android.model.metric

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.environment.MetaData

data class Metrics (
    @Expose
    @SerializedName("device_environment")
    val deviceEnvironment: DeviceEnvironment?,
    @Expose
    @SerializedName("tests")
    val results: Any?,
    @Expose
    @SerializedName("metadata")
    val metaData: MetaData?
)
