package com.calvevik.one.core.data.result.model

/**
Class is representing meta data of result object.
 */
data class ResultsMetaData(
    val latitude: Double?,
    val longitude: Double?,
    val inVehicle: Boolean?,
    val testerName: String?,
    val serverName: String?,
    val connectionType: String?,
    val isDownloadSuccessful: Boolean?,
    val isUploadSuccessful: Boolean?,
    val isLatencySuccessful: Boolean?,
)
