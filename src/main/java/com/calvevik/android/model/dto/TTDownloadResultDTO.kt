/*
 * Maps a JSON download-test message for Gson: an envelope with a type and a success flag, whose
 * data holds unit, action and test identifiers, a task, a status and a nested block of transfer
 * measurements. Every field is nullable, so keys missing from the JSON stay null.
 */
package com.calvevik.android.model.dto

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so equals compares identity, while both nested
 * types compare by value.
 */
class TTDownloadResultDTO(
    @SerializedName("type") val type: String?,
    @SerializedName("data") val data: TTDownloadData?,
    @SerializedName("success") val success: Boolean?
) {
    /**
     * The JSON key data appears at both levels, and here it maps to downloadTestData.
     */
    data class TTDownloadData(
        @SerializedName("unit_id") val unitId: Int?,
        @SerializedName("action_id") val actionId: Int?,
        @SerializedName("test_id") val testId: String?,
        @SerializedName("task") val task: String?,
        @SerializedName("status") val status: String?,
        @SerializedName("data") val downloadTestData: TTDownloadTestData?
    )

    data class TTDownloadTestData(
        @SerializedName("target") val target: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("fetch_time") val fetchTime: Int?,
        @SerializedName("bytes_total") val bytesTotal: Int?,
        @SerializedName("bytes_sec") val bytesSec: Int?,
        @SerializedName("bytes_sec_interval") val bytesSecInterval: Int?,
        @SerializedName("warmup_time") val warmupTime: Int?,
        @SerializedName("warmup_bytes") val warmupBytes: Int?,
        @SerializedName("sequence") val sequence: Int?,
        @SerializedName("threads") val threads: Int?,
        @SerializedName("tcp_retransmissions") val tcpRetransmissions: Int?,
        @SerializedName("ip_version") val ipVersion: Int?,
        @SerializedName("percentage_complete") val percentageComplete: Int?,
        @SerializedName("successes") val successes: Int?,
        @SerializedName("failures") val failures: Int?,
    )
}
