/*
 * Turns a finished test's TestResults into a metrics submission, sends it through the interactor
 * in either the V1 or the BDC (V2) shape, and records the outcome on that same TestResults object.
 * A submit call builds the request from current device state and checks that it carries an agent
 * identifier or is anonymised. It then sends the request in a separate coroutine, awaits it, and
 * writes the test id, error details and serialised sent body back onto the result. Results that
 * fail for a retryable reason go into storage. submitRemaining later pops them, rebuilds submit
 * options from the stored body and runs them through submit again.
 */
package com.calvevik.android.model.cache.impl

import com.calvevik.android.SKSdk
import com.calvevik.android.bdc.data.api.model.mapper.toBDCRequestBody
import com.calvevik.android.bdc.data.api.model.request.SKContactDetails
import com.calvevik.android.extensions.toBdcSubmission
import com.calvevik.android.extensions.toJson
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.cache.IResultCacheManager
import com.calvevik.android.model.cache.IResultCacheStorage
import com.calvevik.android.model.dto.Result
import com.calvevik.android.model.dto.request.SubmitMetricsRequest
import com.calvevik.android.model.dto.response.SubmitMetricsResponse
import com.calvevik.android.model.interactor.impl.SubmitMetricsInteractor
import com.calvevik.android.model.metric.Metrics
import com.calvevik.android.model.metric.TestResults
import com.calvevik.android.model.redaction.SKRedactions
import com.calvevik.android.model.redactor.Redactor
import com.calvevik.android.model.redactor.RedactorImpl
import com.calvevik.android.model.state.IDeviceState
import com.calvevik.android.model.state.ILocalStore
import com.calvevik.android.model.state.INetworkState
import com.calvevik.android.util.toUTCString
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The instance-wide anonymise flag is only a fallback; a per-call SKRedactions value takes its
 * place when given.
 */
class ResultCacheManager(
    private val storage: IResultCacheStorage,
    private val deviceState: IDeviceState,
    private val networkState: INetworkState,
    private val interactor: SubmitMetricsInteractor,
    private val appLocalStore: ILocalStore,
    private val appVersion: Int,
    private val source: String? = null,
    private val anonymise: Boolean = false,
    private val panelId: Int?,
    private val appName: String? = null,
    private val redactor: Redactor = RedactorImpl()
) :
    IResultCacheManager {

    /**
     * source becomes "source,appName" when both are set, for example "a" and "b" give "a,b";
     * otherwise it is the SDK's source alone, which may be null. appName is also passed on by
     * itself.
     */
    constructor(skSdk: SKSdk) : this(
        storage = skSdk.cacheStorage,
        deviceState = skSdk.deviceState,
        networkState = skSdk.networkState,
        interactor = skSdk.metricsInteractor,
        appLocalStore = skSdk.store,
        appVersion = skSdk.version,
        source = if (skSdk.source != null && skSdk.appName != null) {
            "${skSdk.source},${skSdk.appName}"
        } else {
            skSdk.source
        },
        anonymise = skSdk.anonymise,
        panelId = skSdk.panelId,
        appName = skSdk.appName,
    )

    companion object {
        private val TAG = ResultCacheManager::class.java.simpleName
    }

    /**
     * Device information, application version and the timestamp are read at call time, so a cached
     * result that is resubmitted gets fresh metadata rather than what it had when first sent.
     */
    private fun buildRequest(
        measurement: TestResults,
        dataTag: String?,
        testMode: String?,
        contactDetails: SKContactDetails? = null,
        testConditions: SkTestConditions? = null,
        scheduledTest: Boolean? = null,
        submissionCategory: SKSubmissionCategory? = null,
        redactions: SKRedactions? = null
    ): SubmitMetricsRequest {
        // Example: instance anonymise false with redactions.anonymise true gives an anonymised
        // request, with anonymised device information and no agent id.
        val isAnonymise = redactions?.anonymise ?: anonymise
        var metaData = deviceState.getDeviceInformation(isAnonymise, dataTag, testMode)
        if (redactions != null) {
            // A null return from the redactor leaves the unredacted metadata in place.
            val newDeviceIntormation = redactor.processDeviceEnvironmentRedaction(
                redactions,
                metaData
            )
            if (newDeviceIntormation != null) {
                metaData = newDeviceIntormation
            }
        }
        val metaDataModel =
            com.calvevik.android.model.metric.environment.MetaData(applicationVersion = deviceState.getApplicationVersion())
        val metrics = Metrics(metaData, measurement, metaDataModel)
        return SubmitMetricsRequest(
            appVersion,
            if (isAnonymise) null else appLocalStore.agentIdentifier(),
            panelId,
            isAnonymise,
            source,
            metrics,
            inVehicle = testConditions?.testConductedInVehicle,
            externalAntenna = testConditions?.externalAntennaUsed,
            contactDetails = contactDetails,
            scheduledTest = scheduledTest,
            submissionCategory = submissionCategory,
            timestamp = System.currentTimeMillis().toUTCString(),
            appName = appName
        )
    }

    /**
     * This checks the request's own anonymised flag, which carries the per-request one from
     * redactions.
     */
    private fun isValid(request: SubmitMetricsRequest): Boolean =
        (request.agentId != null || request.anonymised == true)

    /**
     * Writes all outcome fields onto the caller's object, overwriting earlier values, so a
     * successful retry clears the errorCode and errorMessage left by a previous failure. Only when
     * cache is true is the result appended to storage.
     */
    private fun manage(
        testResults: TestResults,
        testId: String?,
        cache: Boolean,
        submission: String?,
        errorCode: Int?,
        errorMessage: String?
    ) {
        testResults.testId = testId
        testResults.isCached = cache
        testResults.submission = submission
        testResults.errorCode = errorCode
        testResults.errorMessage = errorMessage
        if (cache) {
            storage.append(testResults)
        }
    }

    private suspend fun submitRequest(
        initialRequest: SubmitMetricsRequest,
        testResults: TestResults,
        schemaVersion: SKSchemaVersion?
    ): TestResults {
        // If the request has no agent identifier and is not anonymised, it is rebuilt once with a
        // fresh read from the local store before the request is judged invalid.
        val request = if (isValid(initialRequest)) {
            initialRequest
        } else {
            initialRequest.copy(
                agentId = appLocalStore.agentIdentifier()
            )
        }
        // Holds the request object actually sent (V1 or BDC), serialised when the result is stored
        var submission: Any? = null
        // When the refreshed identifier is still null, nothing is sent: the result is stored in
        // the cache with testId null and the message "Invalid request".
        if (!isValid(request)) {
            val errorCaseSubmission = submission.toJson()
            manage(
                testResults = testResults,
                testId = null,
                cache = true,
                submission = errorCaseSubmission,
                errorCode = null,
                errorMessage = "Invalid request"
            )
            return testResults
        }

        // submission is set inside the block before the interactor call, so after await it holds
        // the exact object that was sent, in the V1 or BDC form. Any schema other than V2,
        // including null, takes the V1 path.
        val deferred = GlobalScope.async {
            val result: Result<SubmitMetricsResponse?> =
                if (schemaVersion != SKSchemaVersion.V2) {
                    submission = request
                    interactor.submitMetricsV1(request)
                } else {
                    // The BDC body also needs the local store's unique identifier, which the V1
                    // request does not carry.
                    val bdcRequest = request.toBDCRequestBody(appLocalStore.uniqueIdentifier())
                    submission = bdcRequest
                    interactor.submitMetricsV2(bdcRequest)
                }

            Objects.toString(result)
            return@async result
        }

        return when (val result = deferred.await()) {
            is Result.Success -> {
                // The response body may be null, which leaves testId null; submitRemaining then
                // neither notifies the listener nor waits after this item.
                val body = result.body

                manage(
                    testResults = testResults,
                    testId = body?.testId,
                    cache = false,
                    submission = submission.toJson(),
                    errorCode = null,
                    errorMessage = null
                )
                testResults
            }
            is Result.Error -> {
                // Results rejected with one of these status codes are dropped instead of cached;
                // any other error keeps the result in the cache for a later retry.
                when (result.statusCode) {
                    400, // Bad request
                    422, // Unprocessable content
                    500 -> { // Internal server error
                        // The status code and message are still recorded on the dropped result,
                        // for example a 422 leaves errorCode 422 with the result not cached.
                        manage(
                            testResults = testResults,
                            testId = null,
                            cache = false,
                            submission = submission.toJson(),
                            errorCode = result.statusCode,
                            errorMessage = result.message
                        )
                    }
                    else -> {
                        // Any other status, for example 503, stores the result again so a later
                        // submitRemaining call retries it.
                        manage(
                            testResults = testResults,
                            testId = null,
                            cache = true,
                            submission = submission.toJson(),
                            errorCode = result.statusCode,
                            errorMessage = result.message
                        )
                    }
                }
                testResults
            }
            is Result.Exception -> {
                // A thrown exception counts as retryable: no status code exists, so errorCode is
                // null and the message comes from the exception, which may itself be null.
                manage(
                    testResults = testResults,
                    testId = null,
                    cache = true,
                    submission = submission.toJson(),
                    errorCode = null,
                    errorMessage = result.exception?.message
                )
                testResults
            }
        }
    }

    /**
     * Calls buildRequest then submitRequest in that order and returns the same TestResults
     * instance it was given, now updated.
     */
    override suspend fun submit(
        testResults: TestResults,
        dataTag: String?,
        testMode: String?,
        contactDetails: SKContactDetails?,
        testConditions: SkTestConditions?,
        scheduledTest: Boolean?,
        submissionCategory: SKSubmissionCategory?,
        schemaVersion: SKSchemaVersion?,
        redactions: SKRedactions?,
    ): TestResults {
        val request = buildRequest(
            testResults,
            dataTag,
            testMode,
            contactDetails,
            testConditions,
            scheduledTest,
            submissionCategory,
            redactions
        )
        return submitRequest(
            initialRequest = request,
            testResults = testResults,
            schemaVersion = schemaVersion
        )
    }

    /**
     * Does nothing when the network is not connected or when the cache is empty.
     */
    override suspend fun submitRemaining(
        listener: IResultCacheManager.Listener,
        schemaVersion: SKSchemaVersion?
    ) {
        if (!networkState.isConnected()) {
            return
        }

        val itemCount = storage.size()
        if (itemCount == 0) {
            return
        }

        "Flushing $itemCount items from cache."
        // The count is read once, so one call pops at most itemCount times even though items that
        // fail again are appended back to storage by submit.
        for (i in 0 until itemCount) {
            // A null pop gives a null output, and the loop moves on to the next iteration.
            val output = storage.pop()?.let { results ->
                val submission =
                    if (schemaVersion == SKSchemaVersion.V2) {
                        // Only the V2 schema parses the stored body; for any other schema
                        // submission is null, so contact details, category and scheduled flag are
                        // null, both test conditions are false, and anonymise falls back to the
                        // instance flag.
                        results.submission?.toBdcSubmission()
                    } else null
                val contactDetails = submission?.body?.contact
                val testConditions =
                    SkTestConditions(
                        submission?.body?.submissions?.getOrNull(0)?.inVehicle ?: false,
                        submission?.body?.submissions?.getOrNull(0)?.externalAntenna ?: false
                    )
                val scheduled = submission?.body?.submissions?.getOrNull(0)?.scheduledTest
                val category = submission?.body?.submissionCategory
                val submissionCategory =
                    SKSubmissionCategory.values().firstOrNull { it.tag == category }
                // dataTag and testMode are not passed, so they take the interface's defaults.
                submit(
                    results,
                    contactDetails = contactDetails,
                    testConditions = testConditions,
                    scheduledTest = scheduled,
                    submissionCategory = submissionCategory,
                    schemaVersion = schemaVersion,
                    redactions = SKRedactions(submission?.anonymised ?: anonymise)
                )
            }
            // Only results that came back with a test id count as flushed; the listener is called
            // on the main dispatcher.
            output?.testId?.let {
                withContext(Dispatchers.Main) {
                    listener.onCacheItemFlushed(output)
                }
                val delayMillis = TimeUnit.MILLISECONDS.toMillis(3000L)
                // Waits 3000 ms before the next pop after each flushed item; a failed item is
                // followed immediately by the next one.
                delay(delayMillis)
            }
        }
    }
}
