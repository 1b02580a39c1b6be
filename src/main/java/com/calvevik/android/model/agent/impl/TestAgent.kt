/*
 * Runs a queue of tests one at a time and chains each finished test into the next through execute.
 * Shared state such as schema, results, listener and isRunning is inherited from BaseTestAgent.
 * Results are appended after each test and given to the cache manager once submitMetrics runs.
 * That happens when the queue is empty, connectivity is lost, a test is cancelled, or an error
 * occurs while terminateOnError is set.
 */
package com.calvevik.android.model.agent.impl

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION

import com.calvevik.android.SKSdk
import com.calvevik.android.TestType
import com.calvevik.android.extensions.checkPermissionStatus
import com.calvevik.android.model.ErrorCode
import com.calvevik.android.model.agent.BaseTestAgent
import com.calvevik.android.model.metric.result.IResult
import com.calvevik.android.network.IRadioTrigger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * With the defaults, every test is followed by a 1250 ms delay.
 */
class TestAgent @JvmOverloads constructor(
    skSdk: SKSdk,
    interTestDelay: Long = 1250,
    private val dataTag: String? = null,
    override var terminateOnError: Boolean = true,
    override var supportsFailOver: Boolean = false,
    override var scheduledTest: Boolean = false,
    private val testMode: String? = null
) : BaseTestAgent(
    skSdk,
    terminateOnError,
    supportsFailOver,
    scheduledTest
) {

    private val radioTrigger: IRadioTrigger = skSdk.radioTrigger

    private val interTestDelay = interTestDelay

    private val skSdk: SKSdk = skSdk

    override fun execute() {
        // Each call starts a new IO coroutine that is not tied to any lifecycle. The radio is
        // poked with false only while tests remain queued, and then runTest decides whether to
        // stop or run the next test.
        CoroutineScope(Dispatchers.IO).launch {
            if (schema.isNotEmpty()) {
                radioTrigger.poke(false)
            }
            runTest()
        }
    }

    /**
     * testType is ignored, so all tests get the same delay, for example 1250 with the default.
     */
    override fun determineInterTestDelay(testType: TestType): Long {
        return interTestDelay
    }

    override fun onCancelled(type: TestType) {
        // Notify our listener that we're finished.
        listener?.onCancelled(type)
        // Submit our results..
        submitMetrics()
    }

    /**
     * Pokes the radio with true once after the base start, while execute pokes it with false
     * before each test.
     */
    override fun start() {
        super.start()
        CoroutineScope(Dispatchers.IO).launch {
            if (schema.isNotEmpty()) {
                radioTrigger.poke(true)
            }
        }
    }

    override fun onComplete(type: TestType, result: IResult?) {
        val network = skSdk.networkState
        // If we have lost connectivity, call onError and submit what we have.
        if (network.isConnected() == false) {
            appendResult(type, result)
            listener?.onError(type, result, null)
            submitMetrics()
        } else {
            // If connectivity is present, then pass to any listeners and continue.
            appendResult(type, result)
            listener?.onComplete(type, result)
            // Re-entering execute after a test completes is what moves the queue forward.
            execute()
        }
    }

    override fun onError(type: TestType, result: IResult?, errorCode: ErrorCode?) {
        appendResult(type, result)
        listener?.onError(type, result, errorCode)
        // When terminating, any tests still in the schema are never run.
        if (terminateOnError) {
            submitMetrics()
        } else {
            execute()
        }
    }

    private fun runTest() {
        // Returns without doing anything unless isRunning is set, so a stopped agent ignores
        // further callbacks.
        if (!isRunning) return
        // Are we at the end?
        if (schema.isEmpty()) {
            isRunning = false
            subscriptions?.dispose()
            submitMetrics()
            return
        }

        // pollFirst removes the head of the queue, so each test is taken at most once.
        currentTest = schema.pollFirst()
        val network = skSdk.networkState

        // Do we want to run a test offline? No. But the option exists to allow this.
        if (supportsFailOver == false && network.isConnected() == false) {
            isRunning = false
            currentTest?.testType?.let { onCancelled(it) }
            return
        }

        // Clearing the report here keeps cross traffic data limited to the test about to run.
        crossTrafficReport.clear()
        currentTest?.execute()
    }

    override fun submitMetrics() {
        // Uses GlobalScope so the submission is not cancelled along with any caller scope, and
        // onAllComplete is invoked from the IO thread.
        GlobalScope.launch(Dispatchers.IO) {
            val cacheManager = skSdk.cacheManager
            val submittedResults =
                cacheManager.submit(
                    results,
                    dataTag,
                    testMode,
                    contactDetails,
                    testConditions,
                    scheduledTest,
                    submissionCategory,
                    schemaVersion,
                    redactions
                )

            listener?.onAllComplete(submittedResults)

            // Switches to Main because removing a LiveData observer must happen on the main
            // thread. Location updates are stopped if either location permission is granted.
            withContext(Dispatchers.Main) {
                if (checkPermissionStatus(skSdk.context, ACCESS_FINE_LOCATION) ||
                    checkPermissionStatus(
                        skSdk.context,
                        ACCESS_BACKGROUND_LOCATION
                    )
                ) {
                    //stop location when the test will end
                    if (!skSdk.deviceState.deviceIsHuawei()) {
                        val locationLiveData = locationDelegate
                        locationLiveData?.removeObserver(locationObserver)
                    } else {
                        //stop the location provider on Huawei devices
                        huaweiLocationProvider?.stopLocationProvider()
                    }
                }
            }
        }
    }
}
