/*
 * Saves a completed test run as a summary record followed by a result record, both linked by the
 * same id through TestResultRepository. cacheResults takes the timestamp, device id and actual
 * category from the optional submission request and writes the summary. Once the summary write
 * emits, it inserts the result, using metadata built by MetaDataMapper. Each insert logs its error
 * and passes it on, so the returned Single fails if either write fails.
 */
package com.calvevik.one.speed_test_runner.resultsManager

import com.calvevik.android.bdc.data.api.model.request.BDCSubmission
import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.ResultsMetaData
import com.calvevik.one.speed_test_runner.domain.mapper.metaData.MetaDataMapper

import timber.log.Timber

import io.reactivex.Single

class ResultsManagerImpl(
    private val resultRepository: TestResultRepository,
    private val mapper: MetaDataMapper,
) : ResultsManager {

    /**
     * summaryId must equal the id used for the summary so the two records stay linked.
     */
    private fun cacheResult(
        summaryId: String,
        finalResults: FinalResults,
        resultsMetaData: ResultsMetaData,
    ): Single<Boolean> {
        return resultRepository.insertResult(
            summaryId = summaryId,
            finalResults = finalResults,
            resultsMetaData = resultsMetaData,
        )
            .doOnError { Timber.e(it) }
    }

    private fun cacheSummary(
        id: String,
        testId: String?,
        timestamp: String?,
        intendedSubmissionCategory: String?,
        actualSubmissionCategory: String?,
        deviceId: String?,
    ): Single<Boolean> {
        return resultRepository.insertSummary(
            id = id,
            testId = testId,
            timestamp = timestamp,
            intendedSKSubmissionCategory = intendedSubmissionCategory,
            actualSubmissionCategory = actualSubmissionCategory,
            deviceId = deviceId,
        )
            .doOnError { Timber.e(it) }
    }

    override fun cacheResults(
        id: String,
        testId: String?,
        intendedSubmissionCategory: String?,
        submissionRequest: BDCSubmitMetricsRequest?,
        results: FinalResults,
        serverName: String?,
    ): Single<Boolean> {
        // A null request or body, or a null or empty submissions list, leaves timestamp, deviceId
        // and actual category null without failing.
        val submission: BDCSubmission? = submissionRequest?.body?.submissions?.firstOrNull()
        // Only the first submission's timestamp and device id are stored, and any later entries in
        // the list are ignored.
        val timestamp = submission?.deviceTimestamp
        // The actual category is read from the request body and is stored alongside the intended
        // category that the caller passes in.
        val actualSubmissionCategory = submissionRequest?.body?.submissionCategory
        return cacheSummary(
            id = id,
            testId = testId,
            timestamp = timestamp,
            intendedSubmissionCategory = intendedSubmissionCategory,
            actualSubmissionCategory = actualSubmissionCategory,
            deviceId = submission?.deviceId,
        )
            .flatMap {
                // This runs only after the summary insert succeeds, and it runs even when that
                // insert emits false. Its Boolean is discarded, so the caller receives the result
                // insert's value. The mapper may also receive a null request here.
                cacheResult(
                    summaryId = id,
                    finalResults = results,
                    resultsMetaData = mapper.map(submissionRequest, serverName)
                )
            }
    }
}
