/*
 * Turns one speed-test run, driven by the agent in the given config, into a Flowable of per-test
 * and final result events. Listener callbacks are registered first and the agent is started
 * afterwards, so started, progress, complete and error callbacks for download, upload and latency
 * become emitted events. Completing a single test also passes its data usage to the data-limit
 * manager. The all-complete callback builds the final summary, may report a submission error, and
 * ends the stream; cancellation ends it with an error instead.
 */
package com.calvevik.one.speed_test_runner.lifecycleManager

import com.calvevik.android.DOWNLOAD
import com.calvevik.android.LATENCY
import com.calvevik.android.UPLOAD
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.android.extensions.listener
import com.calvevik.android.extensions.localised
import com.calvevik.android.model.domain.HttpResult
import com.calvevik.android.model.domain.LatencyResult
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.android.extensions.toBdcSubmission
import com.calvevik.one.error_reporter.ErrorReporter
import com.calvevik.one.error_reporter.model.CustomErrorProperties
import com.calvevik.one.error_reporter.model.FailedSubmissionException
import com.calvevik.one.speed_test_runner.configurator.model.TestConfig
import com.calvevik.one.speed_test_runner.dataLimit.DataLimitManager
import com.calvevik.one.speed_test_runner.runner.model.AllTestsCompleteEvent
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.DownloadTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.LatencyTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.TestCancelledException
import com.calvevik.one.speed_test_runner.runner.model.UploadTestResultEvent
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable

/**
 * Keeps no state between calls; each call builds its own Flowable around the agent held by the
 * given config.
 */
class TestLifecycleManagerImpl(
    private val errorReporter: ErrorReporter,
    private val dataLimitManager: DataLimitManager,
) : TestLifecycleManager {
    companion object {
        private const val SIGNIFICANT_FIGURES = 3
    }

    /**
     * Nothing runs until subscription, because Flowable.create defers listener setup and agent
     * start to each subscriber; a second subscription repeats both against the same agent.
     */
    override fun processTestLifecycle(config: TestConfig): Flowable<BaseTestResultEvent> {
        // Bridges the test agent's listener callbacks into a stream of result events.
        return Flowable.create({ emitter ->
            config.agent.listener {
                // Started events carry no value and set only the first flag; a test value other
                // than the three constants emits nothing.
                started { test ->
                    when (test) {
                        DOWNLOAD -> {
                            emitter.onNext(DownloadTestResultEvent(null, true, false))
                        }

                        UPLOAD -> {
                            emitter.onNext(UploadTestResultEvent(null, true, false))
                        }

                        LATENCY -> {
                            emitter.onNext(LatencyTestResultEvent(null, null, null, true, false))
                        }
                    }
                }

                // Progress values use the same precision as final ones, and the third callback
                // argument is ignored. Latency progress fills only the first field, so jitter and
                // packet loss stay null until completion.
                progress { test, result, _ ->
                    when (test) {
                        DOWNLOAD -> {
                            emitter.onNext(DownloadTestResultEvent(result.localised(SIGNIFICANT_FIGURES), false, false))
                        }

                        UPLOAD -> {
                            emitter.onNext(UploadTestResultEvent(result.localised(SIGNIFICANT_FIGURES), false, false))
                        }

                        LATENCY -> {
                            emitter.onNext(LatencyTestResultEvent(result.localised(SIGNIFICANT_FIGURES), null, null, false, false))
                        }
                    }
                }

                // Data usage is only counted when the connection is not wi-fi.
                complete { test, result ->
                    when (test) {
                        LATENCY -> {
                            // A null result gives an event with three null fields, and because the
                            // connection type is then null rather than "wi-fi", addUsage is still
                            // called with a null usage.
                            val latencyResult = result as LatencyResult?

                            val latencyTestResultEvent = LatencyTestResultEvent(
                                latencyResult?.getFormattedLatency(SIGNIFICANT_FIGURES),
                                latencyResult?.getFormattedJitter(SIGNIFICANT_FIGURES),
                                latencyResult?.getFormattedPacketLoss(SIGNIFICANT_FIGURES),
                                false,
                                false,
                            )
                            emitter.onNext(latencyTestResultEvent)
                            if (latencyResult?.environment?.end?.telephony?.connectionType != "wi-fi") {
                                dataLimitManager.addUsage(result?.usage)
                            }
                        }

                        DOWNLOAD -> {
                            // Download and upload take only the throughput; a result of another
                            // type makes this cast throw ClassCastException.
                            val httpResult = result as HttpResult?
                            val downloadTestResultEvent = DownloadTestResultEvent(
                                httpResult?.getFormattedThroughput(SIGNIFICANT_FIGURES),
                                false,
                                false,
                            )
                            emitter.onNext(downloadTestResultEvent)
                            if (httpResult?.environment?.end?.telephony?.connectionType != "wi-fi") {
                                dataLimitManager.addUsage(result?.usage)
                            }
                        }

                        UPLOAD -> {
                            val httpResult = result as HttpResult?
                            val uploadTestResultEvent = UploadTestResultEvent(
                                httpResult?.getFormattedThroughput(SIGNIFICANT_FIGURES),
                                false,
                                false,
                            )
                            emitter.onNext(uploadTestResultEvent)
                            if (httpResult?.environment?.end?.telephony?.connectionType != "wi-fi") {
                                dataLimitManager.addUsage(result?.usage)
                            }
                        }
                    }
                }

                allComplete { results ->
                    if (results != null) {
                        // Any metric missing from the results leaves its FinalResults field null
                        // instead of failing.
                        val downloadMetric = results.get(DOWNLOAD) as HttpResult?
                        val uploadMetric = results.get(UPLOAD) as HttpResult?
                        val latencyMetric = results.get(LATENCY) as LatencyResult?

                        val bdcSubmissionRequest: BDCSubmitMetricsRequest? = results.submission?.toBdcSubmission()

                        // The uuid must be set here, or the !! throws a NullPointerException. The
                        // server location comes from the config, not from the results.
                        emitter.onNext(
                            AllTestsCompleteEvent(
                                results.uuid!!,
                                results.testId,
                                bdcSubmissionRequest,
                                FinalResults(
                                    downloadMetric?.getFormattedThroughput(SIGNIFICANT_FIGURES),
                                    uploadMetric?.getFormattedThroughput(SIGNIFICANT_FIGURES),
                                    latencyMetric?.getFormattedLatency(SIGNIFICANT_FIGURES),
                                    latencyMetric?.getFormattedPacketLoss(SIGNIFICANT_FIGURES),
                                    latencyMetric?.getFormattedJitter(SIGNIFICANT_FIGURES),
                                ),
                                config.server?.location,
                            ),
                        )

                        // The error is reported after the summary is emitted, so subscribers still
                        // get the results. getOrNull(0) returns null for an empty submissions
                        // list, which leaves deviceId and appName null.
                        if (results.errorMessage != null) {
                            val submission = bdcSubmissionRequest?.body?.submissions?.getOrNull(0)

                            errorReporter.recordError(
                                FailedSubmissionException(results.errorMessage!!),
                                CustomErrorProperties(
                                    code = results.errorCode,
                                    deviceId = submission?.deviceId,
                                    panelId = bdcSubmissionRequest?.panelId,
                                    appName = submission?.appName,
                                ),
                            )
                        }
                    }

                    // This runs even when results is null, so a null results object ends the
                    // stream without any AllTestsCompleteEvent.
                    emitter.onComplete()
                }

                cancelled {
                    // Cancellation reaches subscribers as a TestCancelledException through
                    // onError, not as a result event.
                    emitter.onError(TestCancelledException())
                    emitter.onComplete()
                }

                // An error in one test emits a value-less event with the second flag set. The
                // stream stays open, so later tests and allComplete can still emit.
                error { test, _, _ ->
                    when (test) {
                        LATENCY -> {
                            emitter.onNext(LatencyTestResultEvent(null, null, null, false, true))
                        }

                        DOWNLOAD -> {
                            emitter.onNext(DownloadTestResultEvent(null, false, true))
                        }

                        UPLOAD -> {
                            emitter.onNext(UploadTestResultEvent(null, false, true))
                        }
                    }
                }
            }

            // The agent starts only after every callback is registered, so no early callback is
            // lost. With BackpressureStrategy.LATEST, a slow subscriber gets only the newest
            // pending event, so intermediate progress events may be dropped.
            config.agent.start()
        }, BackpressureStrategy.LATEST)
    }
}
