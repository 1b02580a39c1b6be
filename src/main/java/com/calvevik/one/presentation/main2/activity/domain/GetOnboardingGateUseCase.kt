package com.calvevik.one.presentation.main2.activity.domain

import androidx.core.os.d_2

import com.calvevik.one.blocking.ui.BlockingFragment
import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.core.navigation.model.ContactFlow
import com.calvevik.one.home.ui.home.HomeFragment
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.settings.ui.dataLimitOptions.DataLimitOptionsFragment
import com.calvevik.one.settings.ui.dataSharing.DataSharingFragment
import com.calvevik.one.settings.ui.schedulerOptions.SchedulerOptionsFragment

import hh.t_2

import im.a_2

import io.reactivex.Single

class GetOnboardingGateUseCase(
    private val store: OnboardingStateStore
) {
    /**
     * Each call creates a new fragment instance, so callers never share one.
     */
    operator fun invoke(): Single<ShowScreenEvent> {
        return store.getGate()
            .i { gate ->
                when (gate) {
                    OnboardingGate.COMPLETE -> {
                        Single.m(
                            ShowScreenEvent(
                                fragment = HomeFragment(),
                                isSecure = false
                            )
                        )
                    }
                    // isSecure is true only for the three intermediate gates; COMPLETE and BLOCKED
                    // set it to false.
                    OnboardingGate.GATE_ONE -> {
                        Single.m(
                            ShowScreenEvent(
                                fragment = DataLimitOptionsFragment(),
                                isSecure = true
                            )
                        )
                    }
                    OnboardingGate.GATE_TWO -> {
                        Single.m(
                            ShowScreenEvent(
                                fragment = DataSharingFragment(),
                                args = d_2.a(t_2.a("contact::flow", ContactFlow.ONBOARDING)),
                                isSecure = true
                            )
                        )
                    }
                    OnboardingGate.GATE_THREE -> {
                        Single.m(
                            ShowScreenEvent(
                                fragment = SchedulerOptionsFragment(),
                                isSecure = true
                            )
                        )
                    }
                    // BLOCKED shows BlockingFragment, not the home screen.
                    OnboardingGate.BLOCKED -> {
                        Single.m(
                            ShowScreenEvent(
                                fragment = BlockingFragment(),
                                isSecure = false
                            )
                        )
                    }
                }
            }.e { a_2.a.c(it) }
    }

}
