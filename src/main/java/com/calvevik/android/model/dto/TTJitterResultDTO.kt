/*
 * Maps a jitter test result message from JSON onto three nested levels: an envelope with type and
 * success flags, a task record carrying unit, action and test identifiers with status, and the
 * measurement payload itself. Each level's "data" key leads to the next, so the key name repeats
 * at two depths. The @Expose marks only take effect when Gson is built to exclude unannotated
 * fields.
 */
package com.calvevik.android.model.dto

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so it gets no generated equals, hashCode or toString.
 * Its nullable fields stay null whenever the JSON omits their keys.
 */
class TTJitterResultDTO(
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("success")
    @Expose
    val success: Boolean?,
    @SerializedName("data")
    @Expose
    val data: TTJitterData?
) {

    /**
     * The nested "data" key is bound to jitterTestData, so the Kotlin name differs from the wire
     * name.
     */
    data class TTJitterData(
        @SerializedName("unit_id")
        @Expose
        val unitId: Int?,
        @SerializedName("action_id")
        @Expose
        val actionId: Int?,
        @SerializedName("test_id")
        @Expose
        val testId: String?,
        @SerializedName("task")
        @Expose
        val task: String?,
        @SerializedName("status")
        @Expose
        val status: String?,
        @SerializedName("data")
        @Expose
        val jitterTestData: TTJitterTestData?,
    )

    /**
     * Holds the measurement values, including traffic counts, jitter, loss, latency, progress and
     * success and failure tallies. Every field except mos is nullable.
     */
    data class TTJitterTestData(
        @SerializedName("target")
        @Expose
        val target: String?,
        @SerializedName("address")
        @Expose
        val address: String?,
        @SerializedName("packet_size")
        @Expose
        val packetSize: Int?,
        @SerializedName("stream_rate")
        @Expose
        val streamRate: Int?,
        @SerializedName("duration")
        @Expose
        val duration: Int?,
        @SerializedName("tx_upstream")
        @Expose
        val txupstream: Int?,
        @SerializedName("tx_downstream")
        @Expose
        val txdownstream: Int?,
        @SerializedName("rx_upstream")
        @Expose
        val rxupstream: Int?,
        @SerializedName("rx_downstream")
        @Expose
        val rxdownstream: Int?,
        @SerializedName("up_jitter")
        @Expose
        val jitterUp: Int?,
        @SerializedName("down_jitter")
        @Expose
        val jitterDown: Int?,
        @SerializedName("loss")
        @Expose
        val loss: Int?,
        @SerializedName("latency")
        @Expose
        val latency: Int?,
        @SerializedName("mos")
        @Expose
        val mos: Double,
        @SerializedName("percentage_complete")
        @Expose
        val percentageComplete: Int?,
        @SerializedName("successes")
        @Expose
        val successes: Int?,
        @SerializedName("failures")
        @Expose
        val failures: Int?,
    )
}
