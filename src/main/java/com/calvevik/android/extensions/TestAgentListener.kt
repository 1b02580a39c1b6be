/*
 * Adapts the ITestAgent.Listener callbacks to optional lambdas that a caller registers one event
 * at a time. Each registration method stores its lambda in a private nullable field, and each
 * override forwards its arguments to that field with a safe call, so an event with no lambda
 * registered is dropped. Registering again for the same event replaces the earlier lambda, so each
 * event has at most one handler.
 */
package com.calvevik.android.extensions

import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.youtube.YouTubeStatusEvent

@Suppress("unused")
class TestAgentListener: ITestAgent.Listener {

    /**
     * Every handler field stays null until its registration method is called, and a null field
     * turns the matching event into a no-op.
     */
    private var _onCancelled: ((type: TestType) -> Unit)? = null
    private var _onInitialised: ((type: TestType) -> Unit)? = null
    private var _onStarted: ((type: TestType) -> Unit)? = null
    private var _onProgress: ((type: TestType, value: Double, progress: Double) -> Unit)? = null
    /**
     * YouTube status events have their own handler field because the interface has two onProgress
     * overloads.
     */
    private var _onYouTubeProgress: ((value: YouTubeStatusEvent) -> Unit)? = null
    private var _onComplete: ((type: TestType, result: IResult?) -> Unit)? = null
    private var _onError: ((type: TestType, result: IResult?, errorCode: ErrorCode?) -> Unit)? = null
    private var _onAllComplete: ((results: TestResults?) -> Unit)? = null

    fun allComplete(listener: (results: TestResults?) -> Unit) {
        _onAllComplete = listener
    }

    fun cancelled(listener: (type: TestType) -> Unit) {
        _onCancelled = listener
    }

    fun complete(listener: (type: TestType, result: IResult?) -> Unit) {
        _onComplete = listener
    }

    fun error(listener: (type: TestType, result: IResult?, errorCode: ErrorCode?) -> Unit) {
        _onError = listener
    }

    fun initialised(listener: (type: TestType) -> Unit) {
        _onInitialised = listener
    }

    override fun onAllComplete(results: TestResults?) {
        _onAllComplete?.invoke(results)
    }

    override fun onCancelled(type: TestType) {
        _onCancelled?.invoke(type)
    }

    override fun onComplete(type: TestType, result: IResult?) {
        _onComplete?.invoke(type, result)
    }

    override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {
        _onError?.invoke(type, result, errorCode)
    }

    override fun onInitialised(type: TestType) {
        _onInitialised?.invoke(type)
    }

    /**
     * This overload carries a YouTubeStatusEvent and goes only to the lambda registered through
     * the single-parameter progress method.
     */
    override fun onProgress(event: YouTubeStatusEvent) {
        _onYouTubeProgress?.invoke(event)
    }

    override fun onProgress(type: TestType, value: Double, progress: Double) {
        _onProgress?.invoke(type, value, progress)
    }

    override fun onStarted(type: TestType) {
        _onStarted?.invoke(type)
    }

    fun progress(listener: (type: TestType, value: Double, progress: Double) -> Unit) {
        _onProgress = listener
    }

    /**
     * Kotlin picks between the two progress overloads by the lambda's parameter types: a lambda
     * taking one YouTubeStatusEvent lands here, and one taking type, value and progress lands in
     * the overload above.
     */
    fun progress(listener: (value: YouTubeStatusEvent) -> Unit) {
        _onYouTubeProgress = listener
    }

    fun started(listener: (type: TestType) -> Unit) {
        _onStarted = listener
    }

}
