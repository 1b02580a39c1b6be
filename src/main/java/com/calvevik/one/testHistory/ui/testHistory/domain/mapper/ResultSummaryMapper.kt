/*
 * Maps a cached result summary to a test history row with localized id text and a locale-formatted
 * date.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain.mapper

import android.content.Context
import com.calvevik.one.core.data.result.cache.summary.ResultSummaryEntity
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestHistoryUi

fun ResultSummaryEntity.toUiModel(context: Context, dateTimeHelper: DateTimeHelper): TestHistoryUi {
    val id = this.id
    // A null testId puts the unavailable string into the placeholder.
    val testIdCopy = context.getString(R.string.test_history_placeholder).format(testId ?: context.getString(R.string.unavailable))
    // A null timestamp leaves dateTimeCopy null and skips parsing.
    val dateTimeCopy = timestamp?.let { dateTimeHelper.parseDateString(it, dateTimeHelper.getDateTimeFormatByLocale()) }
    return TestHistoryUi(id, testIdCopy, dateTimeCopy)
}
