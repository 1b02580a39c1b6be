/*
 * Picks the first screen of the challenge flow from two stored flags, checked in a fixed order:
 * the info flag, then the contact flag. Each flag comes from the store as a Single, and the reads
 * are chained with flatMap. As a result, the contact flag is read only after the info flag comes
 * back true. A false info flag ends the chain with the challenge info screen.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge

import androidx.core.os.bundleOf

import com.calvevik.one.core.model.state.challenge.ChallengeTestStateStore
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.speed_test.ui.challengeInfo.ChallengeTestInfoFragment
import com.calvevik.one.speed_test.ui.conditionsCertification.TestConditionsCertificationFragment

import io.reactivex.Single

class ChallengeTestFlowManagerImpl(
    private val store: ChallengeTestStateStore
) : ChallengeTestFlowManager {

    override fun determineScreen(): Single<ShowScreenEvent> {
        return checkHasSeenInfo()
    }

    private fun checkHasSeenInfo() =
        store.getHasSeenInfo().flatMap { hasSeenTestInfo ->
            if (hasSeenTestInfo) {
                checkHasSeenContact()
            } else {
                Single.just(ShowScreenEvent(ChallengeTestInfoFragment(), animate = true))
            }
        }

    /**
     * Once the info flag is true, this chooses between the conditions certification screen and a
     * one-time data sharing screen.
     */
    private fun checkHasSeenContact() =
        store.getHasSeenContact().flatMap { hasSeenContact ->
            val event = if (hasSeenContact) {
                ShowScreenEvent(TestConditionsCertificationFragment(), animate = true)
            } else {
                // Marks contact as seen while the event is being built. A later launch with both
                // flags true then gets the conditions certification screen instead.
                store.putHasSeenContact(true)

                // The flow value is passed under the contact::flow key along with the data sharing
                // screen.
                val args = bundleOf(
                    "contact::flow" to ContactFlow.CHALLENGE
                )
                ShowScreenEvent(DataSharingFragment(), args, true)
            }
            Single.just(event)
        }
}
