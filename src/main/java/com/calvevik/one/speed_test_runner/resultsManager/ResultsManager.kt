/*
 * Contract for saving one finished test run, its summary fields and final results, returned as a
 * Single that emits a Boolean outcome.
 */
package com.calvevik.one.speed_test_runner.resultsManager

import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.one.core.data.result.model.FinalResults

import io.reactivex.Single

interface ResultsManager {

    fun cacheResults(
        id: String,
        testId: String?,
        intendedSubmissionCategory: String?,
        submissionRequest: BDCSubmitMetricsRequest?,
        results: FinalResults,
        serverName: String?,
    ): Single<Boolean>
}
