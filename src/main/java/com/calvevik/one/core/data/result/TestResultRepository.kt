/*
 * Repository over the result summary and result tables that wraps each database call in a reactive
 * stream. Each method takes a fresh service from its Provider, runs the query on the IO scheduler
 * and logs any error with Timber. The error still reaches the subscriber. Summaries and results
 * share the same id: insertSummary and insertResult are separate calls. Nothing here links or
 * orders them, so callers must insert both to keep getResultDetails able to join them.
 */
package com.calvevik.one.core.data.result

import com.calvevik.one.core.data.result.cache.result.ResultDbService
import com.calvevik.one.core.data.result.cache.result.ResultEntity
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryDbService
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity
import com.calvevik.one.core.data.result.cache.summary.SummaryAndResult
import com.calvevik.one.core.data.result.model.FinalResults
import com.calvevik.one.core.data.result.model.ResultsMetaData
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Provider
import timber.log.Timber

/**
 * Providers defer creating the database services until the first query rather than at
 * construction.
 */
class TestResultRepository(
    private val resultSummaryDbService: Provider<ResultSummaryDbService>,
    private val resultDbService: Provider<ResultDbService>,
    private val schedulers: SchedulersProvider
) {
    /**
     * Null bounds are passed straight through to the database service, which decides how an open
     * range is handled.
     */
    fun getDeviceIds(
        from: String?,
        until: String?
    ): Single<List<String>> =
        resultSummaryDbService.get().selectDeviceIds(from, until)
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }

    /**
     * defaultIfEmpty turns an empty table into a default emission, so subscribers get a value
     * rather than bare completion unless the query fails.
     */
    fun getFirstResultSummaryTimestamp(): Maybe<String> =
        resultSummaryDbService.get().selectFirstResultTimestamp()
            .defaultIfEmpty("")
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }

    fun getResultDetails(summaryId: String): Single<SummaryAndResult> =
        resultSummaryDbService.get().selectSummaryAndResult(summaryId)
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }

    /**
     * An empty query result becomes an empty list, so the UI can render nothing without handling
     * completion separately.
     */
    fun getSummaries(submissionCategories: List<String>): Maybe<List<ResultSummaryEntity>> =
        resultSummaryDbService.get()
            .select(submissionCategories)
            .defaultIfEmpty(listOf())
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }

    /**
     * Nullable results and metadata are handed to ResultEntity.create unchanged.
     */
    fun insertResult(
        summaryId: String,
        finalResults: FinalResults?,
        resultsMetaData: ResultsMetaData?
    ): Single<Boolean> =
        resultDbService.get().insert(
            ResultEntity.create(summaryId, finalResults, resultsMetaData)
        )
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }

    fun insertSummary(
        id: String,
        testId: String?,
        timestamp: String?,
        intendedSKSubmissionCategory: String?,
        actualSubmissionCategory: String?,
        deviceId: String?
    ): Single<Boolean> =
        resultSummaryDbService.get().insert(
            ResultSummaryEntity.create(
                id,
                testId,
                timestamp,
                intendedSKSubmissionCategory,
                actualSubmissionCategory,
                deviceId
            )
        )
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }

    fun resultsExist(): Single<Boolean> =
        resultSummaryDbService.get().exists()
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }

    /**
     * Only rewrites the test id of the summary row with the given id.
     */
    fun updateTestId(
        id: String,
        testId: String
    ): Single<Boolean> =
        resultSummaryDbService.get().updateTestId(id, testId)
            .subscribeOn(schedulers.io())
            .doOnError { Timber.e(it) }
}
