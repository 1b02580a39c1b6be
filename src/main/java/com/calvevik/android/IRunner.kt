/*
 * Defines the contract every test runner meets: it holds a descriptor and its properties, gets its
 * listener, type and target from that descriptor, and is driven by execute and cancel, with
 * progress and outcome reported through Listener.
 */
package com.calvevik.android

import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.TestTarget
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.runner.TestDescriptor
import com.calvevik.android.model.youtube.YouTubeStatusEvent

/**
 * Common interface to all test runners.
 */
interface IRunner<TYPE : TestType, PROPS : ITestProperties, RESULT : IResult> {

    /**
     * Callbacks for a runner's lifecycle, from initialisation and start through progress to
     * completion, error or cancellation; result may be null on completion or error.
     */
    interface Listener<R : IResult> {
        fun onInitialised(type: TestType)
        fun onStarted(type: TestType)
        fun onProgress(type: TestType, value: Double, progress: Double, duration: Double)
        fun onComplete(type: TestType, result: R?)
        fun onError(type: TestType, result: R?, errorCode: ErrorCode?)
        fun onCancelled(type: TestType)
        fun onProgress(event: YouTubeStatusEvent)
    }

    val descriptor : TestDescriptor<TYPE, RESULT>
    val properties : PROPS
    /**
     * Each default getter reads the descriptor on every access, so an implementer only has to
     * supply descriptor and properties.
     */
    val listener: Listener<RESULT>
        get() = descriptor.listener
    val testType: TYPE
        get() = descriptor.type
    val testTarget: TestTarget
        get() = descriptor.target

    fun execute()
    fun cancel()
}
