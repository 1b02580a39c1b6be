/*
 * Defines the result_summary row, keyed by a string id, with every other column nullable.
 * Timestamp, both submission categories and deviceId are indexed, which serves the DAO's range
 * filter, ordering, category filter and distinct device queries.
 */
package com.calvevik.one.core.data.result.cache.summary

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "result_summary")
data class ResultSummaryEntity(
        @PrimaryKey val id: String,
        val testId: String?,
        @ColumnInfo(index = true) val timestamp: String?,
        @ColumnInfo(index = true) val intendedSubmissionCategory: String?,
        @ColumnInfo(index = true) val actualSubmissionCategory: String?,
        @ColumnInfo(index = true) val deviceId: String?
) {
    companion object {
        /**
         * Passes its arguments to the constructor in the same order, with no checks or defaults.
         */
        fun create(id: String,
                   testId: String?,
                   timestamp: String?,
                   intendedSubmissionCategory: String?,
                   actualSubmissionCategory: String?,
                   deviceId: String?): ResultSummaryEntity {

            return ResultSummaryEntity(id, testId, timestamp, intendedSubmissionCategory, actualSubmissionCategory, deviceId)
        }
    }
}
