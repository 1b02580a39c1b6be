/*
 * Reads the stored onboarding gate and maps it to the screen the activity should show next, as a
 * ShowScreenEvent. Each gate picks one fragment. Complete goes home, the three numbered gates lead
 * to data limit, data sharing and scheduler setup, and blocked shows the blocking screen. The
 * onboarding steps animate in, while the home and blocking screens appear without animation. Each
 * call builds a new fragment instance, and store errors are logged and passed downstream.
 */
package com.calvevik.one.presentation.main2.activity.domain

import androidx.core.os.bundleOf

import com.calvevik.one.blocking.ui.BlockingFragment
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment

import timber.log.Timber

import io.reactivex.Single

class GetOnboardingGateUseCase(
    private val store: OnboardingStateStore
) {
    operator fun invoke(): Single<ShowScreenEvent> {
        return store.getGate()
            .flatMap { gate ->
                when (gate) {
                    OnboardingGate.COMPLETE -> {
                        Single.just(
                            ShowScreenEvent(
                                screen = HomeFragment(),
                                animate = false
                            )
                        )
                    }
                    OnboardingGate.GATE_ONE -> {
                        Single.just(
                            ShowScreenEvent(
                                screen = DataLimitOptionsFragment(),
                                animate = true
                            )
                        )
                    }
                    OnboardingGate.GATE_TWO -> {
                        Single.just(
                            ShowScreenEvent(
                                screen = DataSharingFragment(),
                                payload = bundleOf("contact::flow" to ContactFlow.ONBOARDING),
                                animate = true
                            )
                        )
                    }
                    OnboardingGate.GATE_THREE -> {
                        Single.just(
                            ShowScreenEvent(
                                screen = SchedulerOptionsFragment(),
                                animate = true
                            )
                        )
                    }
                    OnboardingGate.BLOCKED -> {
                        Single.just(
                            ShowScreenEvent(
                                screen = BlockingFragment(),
                                animate = false
                            )
                        )
                    }
                }
            }.doOnError { Timber.e(it) }
    }

}
