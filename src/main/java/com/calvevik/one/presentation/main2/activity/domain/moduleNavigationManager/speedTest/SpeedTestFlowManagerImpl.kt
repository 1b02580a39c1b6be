/*
 * Picks the first screen of the speed test flow from two stored flags. The info screen is shown
 * until its flag is set, then the data sharing screen while the contact flag is false, and after
 * that the test runner. The store's Singles are chained with flatMap, so the contact flag is read
 * only after the info flag comes back true. Every branch ends in an animated ShowScreenEvent.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest

import androidx.core.os.bundleOf

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.model.state.speedTest.SpeedTestStateStore
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.speed_test.ui.runTest.RunTestFragment
import com.calvevik.one.speed_test.ui.speedTestInfo.SpeedTestInfoFragment

import io.reactivex.Single

class SpeedTestFlowManagerImpl(
        private val store: SpeedTestStateStore
) : SpeedTestFlowManager {

    override fun determineScreen(): Single<ShowScreenEvent> {
        return checkHasSeenInfo()
    }

    private fun checkHasSeenInfo() =
            store.getHasSeenInfo().flatMap { hasSeenTestInfo ->
                if (hasSeenTestInfo) {
                    checkHasSeenContact()
                } else {
                    Single.just(ShowScreenEvent(SpeedTestInfoFragment(), animate = true))
                }
            }

    /**
     * Runs only when the info flag is true. The choice here is between the test runner with a
     * submission category and the data sharing screen.
     */
    private fun checkHasSeenContact() =
            store.getHasSeenContact().flatMap { hasSeenContact ->
                val event = if (hasSeenContact) {
                    // The runner receives the consumer crowdsourced category under the
                    // submission::category key.
                    val args = bundleOf(
                        "submission::category" to SKSubmissionCategory.CONSUMER_CROWDSOURCED
                    )
                    ShowScreenEvent(RunTestFragment(), args, animate = true)
                } else {
                    // Once this flag is stored, a later launch with both flags true goes to the
                    // run test screen instead of data sharing.
                    store.putHasSeenContact(true)

                    // The speed test flow value is passed under the contact::flow key.
                    val args = bundleOf(
                        "contact::flow" to ContactFlow.SPEED_TEST
                    )
                    ShowScreenEvent(DataSharingFragment(), args, true)
                }
                Single.just(event)
            }
}
