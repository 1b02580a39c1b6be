/*
 * Groups the download, upload and latency results; any of them may be null.
 */
package com.calvevik.android.bdc.data.api.model.mapper.model

import com.google.gson.annotations.SerializedName

data class TempTests(
    @SerializedName("download")
    val download: TempHttpResult?,
    @SerializedName("upload")
    val upload: TempHttpResult?,
    @SerializedName("latency")
    val latency: TempLatencyResult?
)
