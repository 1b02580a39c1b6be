/*
 * Declares the Room queries behind the result_summary table. Reads come back as RxJava Single or
 * Maybe values, while insert and the testId update run as blocking calls that return a row id or a
 * count. The summary and result lookup runs inside a transaction, so its related ResultEntity is
 * read consistently.
 */
package com.calvevik.one.core.data.result.cache.summary

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface ResultSummaryDao {
  @Query("SELECT EXISTS(SELECT 1 FROM result_summary LIMIT 1)")
  fun exists(): Single<Boolean>

  @Query("SELECT DISTINCT deviceId FROM result_summary")
  fun getDeviceIds(): Single<List<String>>

  /**
   * Both bounds are inclusive and compared as strings, so the range only means a time span if
   * stored timestamps sort as text in time order.
   */
  @Query("SELECT DISTINCT deviceId FROM result_summary WHERE timestamp >= :from AND timestamp <= :until")
  fun getDeviceIdsWithRange(from: String, until: String): Single<List<String>>

  @Insert
  fun insert(resultSummaryEntity: ResultSummaryEntity): Long

  @Transaction
  @Query(
      value = "SELECT * FROM result_summary WHERE actualSubmissionCategory IN (:submissionCategories) ORDER BY timestamp")
  /**
   * An empty category list matches no rows.
   */
  fun select(submissionCategories: List<String>): Maybe<List<ResultSummaryEntity>>

  /**
   * Room completes this Maybe empty when the table has no rows.
   */
  @Query("SELECT timestamp FROM result_summary ORDER BY timestamp LIMIT 1")
  fun selectFirstResultSummaryTimestamp(): Maybe<String>

  @Transaction
  @Query(
      value = "SELECT * FROM result_summary WHERE id = :summaryId ORDER BY timestamp")
  /**
   * The id is the primary key, so at most one row matches, and Room signals an error on the Single
   * when none does.
   */
  fun selectSummaryAndResult(summaryId: String): Single<SummaryAndResult>

  @Query("UPDATE result_summary SET testId = :testId WHERE id = :id")
  fun updateTestId(id: String, testId: String): Int
}
