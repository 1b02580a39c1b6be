/*
 * Holds one HTTP check's timings, byte count and error text, and exposes success and data usage
 * through IResult.
 */
package com.calvevik.android.httpCheck.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.calvevik.android.model.metric.TestEnvironment
import com.calvevik.android.model.metric.result.IResult

data class HttpCheckResult(
    val errorString: String? = null,
    val responseTime: Long? = null,
    val bytesReceived: Long? = null,
    val connectionTime: Long? = null,
    val secureConnectionTime: Long? = null,
    val timeToFirstByte: Long? = null,
    val dnsLookupTime: Long? = null,

    @SerializedName("intermediates")
    @Expose
    override var intermediates: Map<Int, Int>? = null,

    @SerializedName("environment")
    @Expose
    override var environment: TestEnvironment? = TestEnvironment(),
) : IResult {
    /**
     * Success depends only on the error text being absent, even when every timing is null.
     */
    override val isSuccess: Boolean get() = errorString == null

    /**
     * A missing byte count is reported as zero usage.
     */
    override val usage: Long get() = bytesReceived ?: 0
}
