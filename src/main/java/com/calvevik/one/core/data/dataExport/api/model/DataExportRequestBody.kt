/*
 * JSON body for the export request: device ID list plus date range strings, sent without parsing
 * here.
 */
package com.calvevik.one.core.data.dataExport.api.model

import com.google.gson.annotations.SerializedName

data class DataExportRequestBody(
    @SerializedName(value = "deviceIds")
    val deviceIds: List<String>,

    @SerializedName(value = "dateFrom")
    val dateFrom: String,

    @SerializedName(value = "dateTo")
    val dateTo: String,
)
