package com.calvevik.one.core.model.state.onboarding

/**
 * value is the int persisted by OnboardingStateStore, so existing numbers must not change.
 */
enum class OnboardingGate(val value: Int) {
    /**
     * onboarding is over
     */
    COMPLETE(0),

    /**
     * we are at gate 1
     */
    GATE_ONE(1),

    /**
     * we are at gate 2
     */
    GATE_TWO(2),

    /**
     * we are at gate 3
     */
    GATE_THREE(3),

    /**
     * blocked, user can not proceed
     */
    BLOCKED(99)
}
