package com.calvevik.android.model.metric.result

import com.calvevik.android.model.metric.TestEnvironment
import java.io.Serializable

/**
 * Common interface to all test results. Serializable, because results are cached on disk inside
 * TestResults until they are submitted.
 */
interface IResult : Serializable {
    /**
     * Samples taken while the test ran, keyed by time in milliseconds.
     */
    var intermediates: Map<Int, Int>?
    var environment: TestEnvironment?

    /**
     * Bytes the test transferred.
     */
    val usage: Long
    val isSuccess: Boolean
}
