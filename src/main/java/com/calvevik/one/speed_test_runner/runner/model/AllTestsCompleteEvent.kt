/*
 * Holds the same values that ResultsManager.cacheResults takes, except the intended category, for
 * when all tests finish.
 */
package com.calvevik.one.speed_test_runner.runner.model

import com.calvevik.android.bdc.data.api.model.request.BDCSubmitMetricsRequest
import com.calvevik.one.core.data.result.model.FinalResults

data class AllTestsCompleteEvent(
    val id: String,
    val testId: String?,
    val submission: BDCSubmitMetricsRequest?,
    val finalResults: FinalResults,
    val serverName: String?,
) : BaseTestResultEvent()
