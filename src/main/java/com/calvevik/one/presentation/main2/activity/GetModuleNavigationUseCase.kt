/*
 * Turns a navigation Module into the ModuleNavigationManager call that launches it, returning that
 * call's Single of the screen to show.
 */
package com.calvevik.one.presentation.main2.activity

import com.calvevik.one.core.navigation.model.Module
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.presentation.main2.activity.domain.moduleNavigationManager.ModuleNavigationManager
import io.reactivex.Single

class GetModuleNavigationUseCase(
    private val moduleNavigationManager: ModuleNavigationManager
) {
    operator fun invoke(module: Module): Single<ShowScreenEvent> {
        // Only SPEED_TEST, PRIVACY_POLICY and CHALLENGE are mapped. Any other module throws inside
        // invoke itself, before any Single exists, so callers get a thrown exception rather than
        // an error emitted by the Single.
        return when (module) {
            Module.SPEED_TEST -> moduleNavigationManager.launchSpeedTestModule()
            Module.PRIVACY_POLICY -> moduleNavigationManager.launchPrivacyPolicyModule()
            Module.CHALLENGE -> moduleNavigationManager.launchChallengeModule()
            else -> throw RuntimeException("Failed to map $module")
        }
    }
}
