package com.calvevik.one.presentation.main2.activity.domain

import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.presentation.main2.activity.domain.model.OnboardingGateSetEvent

import im.a_2

import io.reactivex.Single

class SetOnboardingGateUseCase(
    private val store: OnboardingStateStore
) {
    /**
     * OnboardingGateSetEvent carries no data; it only signals that putGate was called with this
     * gate.
     */
    operator fun invoke(gate: OnboardingGate): Single<OnboardingGateSetEvent> {
        return Single.k { store.putGate(gate) }
            .n { OnboardingGateSetEvent() }
            .e { a_2.a.c(it) }
    }
}
