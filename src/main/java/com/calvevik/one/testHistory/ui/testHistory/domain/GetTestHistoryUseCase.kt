/*
 * Loads the result summaries for one test category and maps each one to a UI model for the history
 * list. The category is first expanded with toSubmissionCategories before the repository is
 * queried. Each emitted list of summaries is mapped item by item in its given order, and toList
 * gathers the items back, so an empty list yields an empty list.
 */
package com.calvevik.one.testHistory.ui.testHistory.domain

import android.content.Context

import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.data.result.TestResultRepository
import com.calvevik.one.core.util.dateTime.DateTimeHelper
import com.calvevik.one.testHistory.ui.testHistory.domain.mapper.toUiModel
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import com.calvevik.one.testHistory.ui.testHistory.domain.model.toSubmissionCategories

import io.reactivex.Observable
import io.reactivex.Single

class GetTestHistoryUseCase(
    private val context: Context,
    private val resultRepository: TestResultRepository,
    private val dateTimeHelper: DateTimeHelper
) {

    operator fun invoke(testCategory: TestCategory): Single<List<RecyclerItem>> {
        return resultRepository.getSummaries(testCategory.toSubmissionCategories())
            .flatMapSingle { resultSummaries ->
                Observable.fromIterable(resultSummaries).map { resultSummary ->
                    resultSummary.toUiModel(context, dateTimeHelper)
                }.toList()
            }
    }
}
