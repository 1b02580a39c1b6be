/*
 * Drives the test-history screen by building one history fragment per TestCategory and loading two
 * values: the tab titles, and whether any saved results exist. Each load runs on the io scheduler
 * and shows the delegator's progress loader. A success is pushed into a delegator relay, and a
 * failure reports an error string resource. Subscriptions go into disposables, so they end with
 * the ViewModel. getFragments and GetTabTitlesUseCase both put the challenge entry first, so tab
 * index n matches fragment index n.
 */
package com.calvevik.one.testHistory.ui.testHistory

import androidx.core.os.bundleOf

import com.calvevik.one.core.base.BaseFragment
import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTabTitlesUseCase
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryExistsUseCase
import com.calvevik.one.testHistory.ui.testHistory.domain.TestHistoryArgs.ARG_SPEED_TEST_TYPE
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import com.calvevik.one.testHistory.ui.testHistory.speedTest.SpeedTestHistoryFragment

import io.reactivex.rxkotlin.addTo

class TestHistoryViewModel(
    val delegator: TestHistoryDelegator,
    private val schedulers: SchedulersProvider,
    private val getTabTitles: GetTabTitlesUseCase,
    private val getTestHistoryExists: GetTestHistoryExistsUseCase,
) : BaseViewModel() {
    private fun getChallengeHistoryFragment(): BaseFragment<*> =
        SpeedTestHistoryFragment().apply {
            // Both tabs use the same fragment class, and only the category stored under
            // ARG_SPEED_TEST_TYPE tells them apart.
            arguments = bundleOf(ARG_SPEED_TEST_TYPE to TestCategory.CHALLENGE)
        }

    private fun getSpeedTestHistoryFragment(): BaseFragment<*> =
        SpeedTestHistoryFragment().apply {
            arguments = bundleOf(ARG_SPEED_TEST_TYPE to TestCategory.SPEED_TEST)
        }

    fun checkTestHistoryExists() {
        getTestHistoryExists()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                { delegator.testHistoryExistsUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_get_history) }
            ).addTo(disposables)
    }

    fun getFragments(): List<BaseFragment<*>> {
        // Each call creates new fragment instances, and this order must stay in step with the
        // title order.
        return listOf(
            getChallengeHistoryFragment(),
            getSpeedTestHistoryFragment()
        )
    }

    fun initialiseTabTitles() {
        getTabTitles()
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                { delegator.tabTitlesUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_get_history) }
            ).addTo(disposables)
    }
}
