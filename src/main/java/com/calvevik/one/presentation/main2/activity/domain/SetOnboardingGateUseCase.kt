/*
 * Saves an onboarding gate to the state store and signals completion with an
 * OnboardingGateSetEvent.
 */
package com.calvevik.one.presentation.main2.activity.domain

import com.calvevik.one.core.model.state.onboarding.OnboardingGate
import com.calvevik.one.core.model.state.onboarding.OnboardingStateStore
import com.calvevik.one.presentation.main2.activity.domain.model.OnboardingGateSetEvent

import timber.log.Timber

import io.reactivex.Single

class SetOnboardingGateUseCase(
    private val store: OnboardingStateStore
) {
    operator fun invoke(gate: OnboardingGate): Single<OnboardingGateSetEvent> {
        // fromCallable defers putGate until subscription, so nothing is written unless the Single
        // is subscribed; a thrown error is logged and emitted.
        return Single.fromCallable { store.putGate(gate) }
            .map { OnboardingGateSetEvent() }
            .doOnError { Timber.e(it) }
    }
}
