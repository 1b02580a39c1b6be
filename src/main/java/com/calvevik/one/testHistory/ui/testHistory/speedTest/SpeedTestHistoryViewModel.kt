/*
 * Backs the speed test history screen. fetchHistory runs the history use case for one category on
 * the io scheduler and pushes either the result or a fixed error string into the delegator that
 * the screen observes. The reset methods clear contact flags in the speed test and challenge state
 * stores. Each subscription is added to the inherited disposables.
 */
package com.calvevik.one.testHistory.ui.testHistory.speedTest

import com.calvevik.one.core.base.BaseViewModel
import com.calvevik.one.core.ext.applyProgressLoader
import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore
import com.calvevik.one.core.util.schedulersProvider.SchedulersProvider
import com.calvevik.one.testHistory.R
import com.calvevik.one.testHistory.ui.testHistory.domain.GetTestHistoryUseCase
import com.calvevik.one.testHistory.ui.testHistory.domain.model.TestCategory
import io.reactivex.rxkotlin.addTo

/**
 * Public so callers can reach the delegator's streams.
 */
class SpeedTestHistoryViewModel(
    val delegator: SpeedTestHistoryDelegator,
    private val getTestHistory: GetTestHistoryUseCase,
    private val schedulers: SchedulersProvider,
    private val speedTestStateStore: SpeedTestStateStore,
    private val challengeTestStateStore: ChallengeTestStateStore
) : BaseViewModel() {

    /**
     * Loads the history of one category on the io scheduler; any error shows one generic history
     * message.
     */
    fun fetchHistory(testCategory: TestCategory) {
        // No observeOn is applied, so results and errors reach the delegator on the io thread and
        // observers must switch threads themselves.
        getTestHistory(testCategory)
            .subscribeOn(schedulers.io())
            .applyProgressLoader(delegator)
            .subscribe(
                { delegator.testHistoryUpdated().accept(it) },
                { delegator.errorUpdated(R.string.failed_to_get_history) }
            ).addTo(disposables)
    }

    /**
     * The resets below make the next speed test or challenge show the contact step again.
     */
    fun resetHasSeenSpeedContactState() {
        speedTestStateStore.putHasSeenContact(false)
    }

    fun resetSkippedContactState() {
        speedTestStateStore.putHasSkippedContact(false)
    }

    fun resetHasSeenChallengeContactState() {
        challengeTestStateStore.putHasSeenContact(false)
    }
}
