package com.calvevik.android.model.agent.impl

import com.calvevik.android.IRunner
import com.calvevik.android.SKSdk
import com.calvevik.android.TestType
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.BaseTestAgent
import com.calvevik.android.model.agent.ITestAgent
import com.calvevik.android.model.agent.runner.properties.ITestProperties
import com.calvevik.android.model.metric.result.IResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Test Agent responsible for running the schema over and over.
 *
 * @param skSdk             instance of the SK SDK object
 * @param interTestDelay    time delay in ms between tests
 * @param interCycleDelay   time delay in ms between each run
 * @param dataTag           data tag submitted with the results
 * @param testMode          test mode
 * @param scheduledTest     flag indicating if this test agent run was scheduled
 * @param cacheListener     reference to the object that will be used for caching results
 *
 */
class ContinuousTestAgent(
    private val skSdk: SKSdk,
    private val interTestDelay: Long = 5000,
    private val interCycleDelay: Long = 10000,
    private val dataTag: String? = null,
    private val testMode: String? = null,
    override var scheduledTest: Boolean = false,
    cacheListener: ITestAgent.ContinuousTestCacheListener
) : BaseTestAgent(
    skSdk = skSdk,
    terminateOnError = false,
    supportsFailOver = false,
    scheduledTest = scheduledTest,
    continuousTestCacheListener = cacheListener
) {

    /**
     * Runs after each submission. If the agent stops during the inter-cycle wait, no new cycle
     * starts.
     */
    private suspend fun loop() {
        delay(TimeUnit.MILLISECONDS.toMillis(interCycleDelay))
        if (isRunning) {
            prepareSchema()
            execute()
        }
    }

    /**
     * Only the schema's first test, before any test has ever completed, gets a fixed 5000 ms
     * delay. All other tests use interTestDelay.
     */
    override fun determineInterTestDelay(type: TestType): Long {
        var finalInterTestDelay = interTestDelay
        val firstTest = schemaDescriptor.first()
        if (firstTest.testType == type) {
            if (continuousCounter == 0) {
                finalInterTestDelay = 5000L
            }
        }
        return finalInterTestDelay
    }

    override fun execute() {
        if (!isRunning) return

        // An empty schema means the cycle is done. Submitting the metrics is what schedules the
        // next cycle.
        if (schema.isEmpty()) {
            subscriptions?.dispose()
            submitMetrics()
            return
        }

        // pollFirst removes the test, so each test runs once per cycle.
        currentTest = schema.pollFirst() as IRunner<TestType, ITestProperties, IResult>

        crossTrafficReport.clear()
        currentTest?.execute()
    }

    override fun onCancelled(type: TestType) {
        listener?.onCancelled(type)
    }

    override fun onComplete(type: TestType, result: IResult?) {
        appendResult(type, result)
        listener?.onComplete(type, result)
        // Only completions advance the counter, so errors keep the first-test delay in place.
        continuousCounter++
        execute()
    }

    /**
     * An error does not stop the cycle: its result is kept and the next test starts. The listener
     * is not told.
     */
    override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {
        appendResult(type, result)
        execute()
    }

    override fun submitMetrics() {
        // This is not tied to the agent's lifecycle, and the next cycle's execute() also runs on
        // this IO coroutine.
        GlobalScope.launch(Dispatchers.IO) {
            val results = skSdk.cacheManager.submit(
                this@ContinuousTestAgent.results,
                dataTag,
                testMode,
                contactDetails,
                testConditions,
                scheduledTest,
                submissionCategory,
                schemaVersion,
                redactions,
            )
            if (continuousTestCacheListener != null && results.testId == null) {
                continuousTestCacheListener?.cacheResults(this@ContinuousTestAgent.results)
            }
            listener?.onAllComplete(results)
            loop()
        }
    }

}
