/*
 * Describes the JSON shape of an upload test result for Gson: a top-level object whose data key
 * holds a TTUploadData, whose own data key holds the TTUploadTestData measurements. Every property
 * is nullable, so a key absent from the JSON leaves that property null.
 */
package com.calvevik.android.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TTUploadResultDTO(
    @SerializedName("type") @Expose val type: String?,
    @SerializedName("success") val success: Boolean?,
    @SerializedName("data") @Expose val data: TTUploadData?
) {
    /**
     * Maps the outer data object; its nested data key is read into uploadTestData, not into a
     * property named data.
     */
    data class TTUploadData(
        @SerializedName("unit_id") @Expose val unitId: Int?,
        @SerializedName("action_id") @Expose val actionId: Int?,
        @SerializedName("test_id") @Expose val testId: String?,
        @SerializedName("task") @Expose val task: String?,
        @SerializedName("status") @Expose val status: String?,
        @SerializedName("data") @Expose val uploadTestData: TTUploadTestData?
    )

    /**
     * Gson reads each numeric key into a Kotlin Int, so a fractional value or one above
     * 2147483647, such as a bytes_total of 3000000000, makes parsing fail rather than being
     * truncated.
     */
    data class TTUploadTestData(
        @SerializedName("target") @Expose val target: String?,
        @SerializedName("address") @Expose val address: String?,
        @SerializedName("fetch_time") @Expose val fetchTime: Int?,
        @SerializedName("bytes_total") @Expose val bytesTotal: Int?,
        @SerializedName("bytes_sec") @Expose val bytesSec: Int?,
        @SerializedName("bytes_sec_interval") @Expose val bytesSecInterval: Int?,
        @SerializedName("warmup_time") @Expose val warmupTime: Int?,
        @SerializedName("warmup_bytes") @Expose val warmupBytes: Int?,
        @SerializedName("sequence") @Expose val sequence: Int?,
        @SerializedName("threads") @Expose val threads: Int?,
        @SerializedName("tcp_retransmissions") @Expose val tcpRetransmissions: Int?,
        @SerializedName("ip_version") @Expose val ipVersion: Int?,
        @SerializedName("percentage_complete") @Expose val percentageComplete: Int?,
        @SerializedName("successes") @Expose val successes: Int?,
        @SerializedName("failures") @Expose val failures: Int?
    )
}
