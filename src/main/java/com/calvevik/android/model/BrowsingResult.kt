/*
 * Records the outcome of one browsing test: whether it succeeded or was cancelled, the host name
 * and address, stream and object counts, per-phase timings, throughput and bytes moved. The two
 * date strings sit outside the primary constructor, so only the secondary constructor fills them
 * and the primary leaves both null. Equality, hashing and the text form are written by hand and
 * cover all seventeen values, the dates included.
 */
package com.calvevik.android.model

class BrowsingResult (
    val success: Boolean,
    val cancelled: Boolean,
    val hostname: String,
    val hostAddress: String,
    val streamCount: Int,
    val objectCount: Int,
    val successes: Int,
    val failures: Int,
    val testDuration: Double,
    val throughput: Long,
    val timeToResolve: Long,
    val timeToConnect: Long,
    val timeToFirstByte: Long,
    val timeToLoadPage: Long,
    val bytesTransferred: Long
) {
    /**
     * Mutable and part of equals and hashCode, so changing either date after storing the object in
     * a hash-based collection makes it unfindable there.
     */
    var localDateTime: String? = null
    var utcDateTime: String? = null

    /**
     * Passes every measured value on to the primary constructor, then sets the dates, since the
     * primary constructor has no parameters for them.
     */
    constructor(
        localDateTime: String,
        utcDateTime: String,
        success: Boolean,
        cancelled: Boolean,
        hostname: String,
        hostAddress: String,
        streamCount: Int,
        objectCount: Int,
        successes: Int,
        failures: Int,
        testDuration: Double,
        throughput: Long,
        timeToResolve: Long,
        timeToConnect: Long,
        timeToFirstByte: Long,
        timeToLoadPage: Long,
        bytesTransferred: Long
    ) : this(
        success = success,
        cancelled = cancelled,
        hostname = hostname,
        hostAddress = hostAddress,
        streamCount = streamCount,
        objectCount = objectCount,
        successes = successes,
        failures = failures,
        testDuration = testDuration,
        throughput = throughput,
        timeToResolve = timeToResolve,
        timeToConnect = timeToConnect,
        timeToFirstByte = timeToFirstByte,
        timeToLoadPage = timeToLoadPage,
        bytesTransferred = bytesTransferred
    ) {
        this.localDateTime = localDateTime
        this.utcDateTime = utcDateTime
    }

    /**
     * Two results are equal only when they have the same class and match on every property, with
     * the dates compared by null-aware equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BrowsingResult

        if (localDateTime != other.localDateTime) return false
        if (utcDateTime != other.utcDateTime) return false
        if (success != other.success) return false
        if (cancelled != other.cancelled) return false
        if (hostname != other.hostname) return false
        if (hostAddress != other.hostAddress) return false
        if (streamCount != other.streamCount) return false
        if (objectCount != other.objectCount) return false
        if (successes != other.successes) return false
        if (failures != other.failures) return false
        if (testDuration != other.testDuration) return false
        if (throughput != other.throughput) return false
        if (timeToResolve != other.timeToResolve) return false
        if (timeToConnect != other.timeToConnect) return false
        if (timeToFirstByte != other.timeToFirstByte) return false
        if (timeToLoadPage != other.timeToLoadPage) return false
        return bytesTransferred == other.bytesTransferred
    }

    /**
     * Folds each property into the result with the usual multiply-by-31 step, in the same order
     * equals checks them; ints are added directly, other values through their hashCode. Example:
     * with both dates null the first two steps leave 0, and success = true then gives 1231,
     * Boolean's hash for true.
     */
    override fun hashCode(): Int {
        // A null date contributes 0, consistent with equals, which treats two null dates as equal.
        var result = localDateTime?.hashCode() ?: 0
        result = 31 * result + (utcDateTime?.hashCode() ?: 0)
        result = 31 * result + success.hashCode()
        result = 31 * result + cancelled.hashCode()
        result = 31 * result + hostname.hashCode()
        result = 31 * result + hostAddress.hashCode()
        result = 31 * result + streamCount
        result = 31 * result + objectCount
        result = 31 * result + successes
        result = 31 * result + failures
        result = 31 * result + testDuration.hashCode()
        result = 31 * result + throughput.hashCode()
        result = 31 * result + timeToResolve.hashCode()
        result = 31 * result + timeToConnect.hashCode()
        result = 31 * result + timeToFirstByte.hashCode()
        result = 31 * result + timeToLoadPage.hashCode()
        result = 31 * result + bytesTransferred.hashCode()
        return result
    }

    /**
     * Quotes the host strings but not the dates, so a missing date prints as the bare word null.
     */
    override fun toString(): String {
        return "BrowsingResult(" +
                "localDateTime=$localDateTime, " +
                "utcDateTime=$utcDateTime, " +
                "success=$success, " +
                "cancelled=$cancelled, " +
                "hostname='$hostname', " +
                "hostAddress='$hostAddress', " +
                "streamCount=$streamCount, " +
                "objectCount=$objectCount, " +
                "successes=$successes, " +
                "failures=$failures, " +
                "testDuration=$testDuration, " +
                "throughput=$throughput, " +
                "timeToResolve=$timeToResolve, " +
                "timeToConnect=$timeToConnect, " +
                "timeToFirstByte=$timeToFirstByte, " +
                "timeToLoadPage=$timeToLoadPage, " +
                "bytesTransferred=$bytesTransferred)"
    }


}
