/*
 * Holds one web-browsing test result that Gson reads from or writes to JSON, with keys mapped
 * through SerializedName and only Expose fields included. It implements IResult by taking data
 * usage from the transferred byte count and success from the success and failure counts. It also
 * formats the duration and page-load time for display.
 */
package com.calvevik.android.model.domain

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult

data class WebBrowsingResult(
    @Expose @SerializedName("local_datetime") val localDatetime: String?,
    @Expose @SerializedName("utc_datetime") val utcDatetime: String?,
    @Expose @SerializedName("target") val target: String?,
    @Expose @SerializedName("successes") val success: Int?,
    @Expose @SerializedName("failures") val failure: Int?,
    @Expose @SerializedName("duration") val duration: Int?,
    @Expose @SerializedName("time_to_connect") val timeToConnect: Int?,
    @Expose @SerializedName("time_to_first_byte") val timeToFirstByte: Int?,
    @Expose @SerializedName("time_to_page_load") val timeToPageLoad: Int?,
    @Expose @SerializedName("bytes_transferred") val bytesTransferred: Int?,
    @Expose @SerializedName("intermediates") override var intermediates: Map<Int, Int>? = null,
    @Expose @SerializedName("environment") override var environment: TestEnvironment? = TestEnvironment(),
): IResult {
    /**
     * Divides the raw value by 1,000,000 (2,500,000 becomes 2.5) and passes it to localised with
     * the given figure count; returns null when duration is absent.
     */
    fun getFormattedDuration(significantFigures: Int): String? {
        return if (duration != null) {
            (duration.toDouble() / 1000000.0).localised(significantFigures)
        } else null
    }

    /**
     * A null byte count reports zero usage.
     */
    override val usage: Long
        get() = (bytesTransferred?.toLong() ?: 0)

    /**
     * Only exactly one success with zero failures passes; null counts give false.
     */
    override val isSuccess: Boolean get() {
        return success == 1 && failure == 0
    }

    /**
     * Scaled the same way as duration, so 750,000 becomes 0.75 before localising.
     */
    fun getFormattedTimeToLoadPage(significantFigures: Int): String? {
        return if (timeToPageLoad != null) {
            (timeToPageLoad.toDouble() / 1000000.0).localised(significantFigures)
        } else null
    }
}
