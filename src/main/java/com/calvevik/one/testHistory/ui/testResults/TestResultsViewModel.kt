/*
 * Loads the detail rows for one saved test summary on the io scheduler and hands them to the
 * delegator, either as the row list or as a fixed history error message. The delegator's progress
 * loader wraps the request, and the subscription is kept in disposables so it ends with the view
 * model.
 */
package com.calvevik.one.testHistory.ui.testResults

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testResults.domain.GetResultUseCase
import io.reactivex.rxkotlin.plusAssign

class TestResultsViewModel(
    val delegator: TestResultsDelegator,
    private val schedulers: SchedulersProvider,
    private val getResult: GetResultUseCase
) : BaseViewModel() {

    fun initialiseResult(summaryId: String) {
        getResult(summaryId)
            .applyProgressLoader(delegator)
            .subscribeOn(schedulers.io())
            .subscribe(
                { delegator.testResultsUpdated().onSuccess(it) },
                { delegator.errorUpdated(R.string.failed_to_get_history) }
            )
            .let { disposables += it }
    }

}
