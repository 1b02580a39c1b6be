/*
 * Bundles a test's listener, target, type and start delay, and is serializable so it can travel
 * with the test.
 */
package com.calvevik.android.model.runner

import com.calvevik.android.IRunner
import com.calvevik.android.TestType
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.metric.result.IResult

import java.io.Serializable

class TestDescriptor<T : TestType, R: IResult> (
    listener: IRunner.Listener<in R>,
    val target: TestTarget = TestTarget.INTERNET,
    val type: T,
    var interTestDelay: Long = 5000L
) : Serializable{
    /**
     * A listener that accepts any supertype of R can consume R, so this unchecked narrowing to
     * Listener<R> holds.
     */
    val listener: IRunner.Listener<R> = listener as IRunner.Listener<R>
}
