/*
 * Pairs one summary row with the ResultEntity whose ResultEntity.FK_RESULT_SUMMARY column holds
 * that summary's id.
 */
package com.calvevik.one.core.data.result.cache.summary

import androidx.room.Embedded
import androidx.room.Relation
import com.calvevik.one.core.data.result.cache.result.ResultEntity

data class SummaryAndResult(
        @Embedded var summary: ResultSummaryEntity,
        @Relation(
                parentColumn = "id",
                entityColumn = ResultEntity.FK_RESULT_SUMMARY
        )
        var result: ResultEntity)
