/*
 * Turns each module launch request into a single screen decision, returned as a Single of
 * ShowScreenEvent. Speed test and challenge launches are passed to their flow managers, which read
 * stored state to pick a screen. The privacy policy launch needs no state and is answered at once.
 */
package com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager

import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.challenge.ChallengeTestFlowManager
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.speedTest.SpeedTestFlowManager
import com.calvevik.one.settings.ui.privacyPolicy.PrivacyPolicyFragment

import io.reactivex.Single

class ModuleNavigationManagerImpl(
    private val speedTestFlowManager: SpeedTestFlowManager,
    private val challengeTestFlowManager: ChallengeTestFlowManager
) : ModuleNavigationManager {

    override fun launchSpeedTestModule(): Single<ShowScreenEvent> {
        return speedTestFlowManager.determineScreen()
    }

    override fun launchChallengeModule(): Single<ShowScreenEvent> {
        return challengeTestFlowManager.determineScreen()
    }

    override fun launchPrivacyPolicyModule(): Single<ShowScreenEvent> {
        // Emits immediately with no payload, so this launch always opens the privacy policy screen
        // directly.
        return Single.just(ShowScreenEvent(PrivacyPolicyFragment(), animate = true))
    }
}
