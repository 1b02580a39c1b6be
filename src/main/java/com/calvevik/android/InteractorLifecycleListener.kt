/*
 * Receives progress, completion, error and cancellation callbacks from an interactor for one test
 * type. The YouTube progress callback and the error code have defaults, so implementers may ignore
 * them. NOOP implements every callback as empty for callers that need no notifications.
 */
package com.calvevik.android

import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.youtube.YouTubeStatusEvent

interface InteractorLifecycleListener<R : IResult> {

    fun onProgress(type: TestType,
                   value: Double,
                   progress: Double)

    /**
     * Empty by default, so only listeners that handle YouTube status events need to override it.
     */
    fun onProgress(event: YouTubeStatusEvent) {}

    fun onComplete(type: TestType,
                   result: R?)

    fun onError(type: TestType,
                result: R?,
                errorCode: ErrorCode? = null)

    fun onCancelled(type: TestType)

    /**
     * Typed on IResult, so it can stand in wherever a listener over the base result type is
     * accepted.
     */
    object NOOP : InteractorLifecycleListener<IResult> {

        override fun onProgress(type: TestType,
                                value: Double,
                                progress: Double) { }

        override fun onComplete(type: TestType,
                                result: IResult?) { }

        override fun onError(type: TestType,
                             result: IResult?,
                             errorCode: ErrorCode?) { }

        override fun onCancelled(type: TestType) { }
    }
}
