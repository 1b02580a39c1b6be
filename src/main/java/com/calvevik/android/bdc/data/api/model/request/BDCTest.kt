/*
 * Groups the download, upload and latency results sent under a submission's tests key.
 */
package com.calvevik.android.bdc.data.api.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other request models, these properties are non-nullable.
 */
data class BDCTest(
    @SerializedName("download")
    @Expose
    val download: BDCHttpResult,
    @SerializedName("upload")
    @Expose
    val upload: BDCHttpResult,
    @SerializedName("latency")
    @Expose
    val latency: BDCLatencyResult
)
