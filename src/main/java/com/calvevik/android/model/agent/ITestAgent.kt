/*
 * Declares a test agent that runs a schema of test runners and, as an IRunner.Listener, receives
 * each runner's results. Callers configure it through the setters and drive it with initialise,
 * start and cancel. Listener reports per-test events and the final results.
 */
package com.calvevik.android.model.agent

import com.calvevik.android.IRunner
import com.calvevik.android.IRunnerFactory
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.model.redaction.SKRedactions
import com.calvevik.android.model.requirement.SKRequirement
import com.calvevik.android.model.youtube.YouTubeStatusEvent

/**
 * Interface of the SKSDK Test Agent.
 */
interface ITestAgent : IRunner.Listener<IResult> {

    var listener: Listener?

    var scheduledTest: Boolean

    /**
     * ContinuousTestAgent passes false for both this flag and terminateOnError to its base class.
     */
    var supportsFailOver: Boolean

    var terminateOnError: Boolean

    var results: TestResults

    var continuousTestCacheListener: ContinuousTestCacheListener?

    fun initialise()

    fun start()

    fun cancel()

    fun setSchemaVersion(schemaVersion: SKSchemaVersion)

    fun setSchema(input: List<IRunnerFactory<TestType, ITestProperties, IResult>>)

    fun setRequirements(requirements: Map<SKSubmissionCategory, List<SKRequirement>>)

    fun setRedactions(redactions: SKRedactions)

    fun setSubmissionCategory(submissionCategory: SKSubmissionCategory?)

    fun setContactDetails(
        name: String?,
        email: String?,
        phone: String?
    )

    fun setTestConditions(conditions: SkTestConditions)

    interface Listener {
        fun onInitialised(type: TestType)

        fun onStarted(type: TestType)

        fun onComplete(type: TestType, result: IResult?)

        fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?)

        fun onProgress(type: TestType, value: Double, progress: Double)

        // YouTube status events carry no TestType, so they have their own overload apart from the
        // numeric progress callback.
        fun onProgress(event: YouTubeStatusEvent)

        // ContinuousTestAgent calls this after each submission with the submitted results. It then
        // waits interCycleDelay and runs the schema again.
        fun onAllComplete(results: TestResults?)

        fun onCancelled(type: TestType)
    }

    interface ContinuousTestCacheListener {
        /**
         * ContinuousTestAgent calls this with its full results only when the submission returned
         * no testId.
         */
        fun cacheResults(testResults: TestResults)
    }
}
