/*
 * Sits over the result summary DAO of AppDatabase. Reads go straight through, while the blocking
 * insert and update are wrapped in deferred Singles that emit a success flag. Those DAO calls run
 * only when the Single is subscribed, on whatever scheduler the caller picks.
 */
package com.calvevik.one.core.data.result.cache.summary

import com.calvevik.one.core.data.db.AppDatabase
import io.reactivex.Maybe
import io.reactivex.Single

class ResultSummaryDbService(
        private val db: AppDatabase
) {

    fun exists(): Single<Boolean> {
        return db.resultSummaryDao().exists()
    }

    fun insert(resultSummaryEntity: ResultSummaryEntity): Single<Boolean> {
        // Under Room's default abort strategy, a duplicate id throws, so the Single errors instead
        // of emitting false.
        return Single.fromCallable { db.resultSummaryDao().insert(resultSummaryEntity) }
                .map { rowId ->
                    // a non-negative row id means the item was inserted
                    rowId >= 0L
                }
    }

    fun select(submissionCategories: List<String>): Maybe<List<ResultSummaryEntity>> {
        return db.resultSummaryDao().select(submissionCategories)
    }

    /**
     * The range query needs both bounds. If either bound is null, the filter is dropped, so from
     * set with until null still returns every device id.
     */
    fun selectDeviceIds(from: String?, until: String?): Single<List<String>> {
        return if (from != null && until != null) {
            db.resultSummaryDao().getDeviceIdsWithRange(from, until)
        } else {
            db.resultSummaryDao().getDeviceIds()
        }
    }

    fun selectFirstResultTimestamp(): Maybe<String> {
        return db.resultSummaryDao().selectFirstResultSummaryTimestamp()
    }

    fun selectSummaryAndResult(summaryId: String): Single<SummaryAndResult> {
        return db.resultSummaryDao().selectSummaryAndResult(summaryId)
    }

    fun updateTestId(id: String, testId: String): Single<Boolean> {
        // Zero rows affected, as when no summary has this id, maps to false.
        return Single.fromCallable { db.resultSummaryDao().updateTestId(id, testId) }
                .map { rowsAffected ->
                    rowsAffected > 0
                }
    }
}
