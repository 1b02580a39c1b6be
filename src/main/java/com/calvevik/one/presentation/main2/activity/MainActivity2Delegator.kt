/*
 * Holds five PublishRelay channels that carry screen, onboarding and connection events from the
 * view model to whoever observes them. Each relay is exposed twice: as a Consumer that the
 * producer pushes into, and as an Observable for subscribers, so callers never handle the relay
 * type itself. PublishRelay replays nothing, so an event accepted before anyone subscribes is
 * lost.
 */
package com.calvevik.one.presentation.main2.activity

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.presentation.main2.activity.domain.model.MobileDataConnectedEvent
import com.calvevik.one.presentation.main2.activity.domain.model.OnboardingGateSetEvent
import com.calvevik.one.presentation.main2.activity.domain.model.ShowScreenEvent
import com.calvevik.one.presentation.main2.activity.domain.model.SwitchToMobileDataEvent

import io.reactivex.Observable
import io.reactivex.functions.Consumer

class MainActivity2Delegator : BaseDelegator() {

    /**
     * rootScreen and showScreen carry the same event type on separate relays, so a subscriber of
     * one stream never receives events sent to the other.
     */
    private val rootScreenRelay = PublishRelay.create<ShowScreenEvent>()
    /**
     * The relay itself is returned under the Consumer type; calling accept on it emits to current
     * subscribers at once.
     */
    fun rootScreenUpdated(): Consumer<ShowScreenEvent> = rootScreenRelay
    fun rootScreen(): Observable<ShowScreenEvent> = rootScreenRelay

    private val showScreenRelay = PublishRelay.create<ShowScreenEvent>()
    fun showScreenUpdated(): Consumer<ShowScreenEvent> = showScreenRelay
    fun showScreen(): Observable<ShowScreenEvent> = showScreenRelay

    /**
     * Receives whatever the set-onboarding use case emits after a gate is stored.
     */
    private val onboardingGateSetRelay = PublishRelay.create<OnboardingGateSetEvent>()
    fun onboardingGateSetUpdated(): Consumer<OnboardingGateSetEvent> = onboardingGateSetRelay
    fun onboardingGateSet(): Observable<OnboardingGateSetEvent> = onboardingGateSetRelay

    /**
     * The two connection relays are fed only by the result of checkConnectionType, which decides
     * which one receives the event.
     */
    private val switchToMobileDataRelay = PublishRelay.create<SwitchToMobileDataEvent>()
    fun switchToMobileDataUpdated(): Consumer<SwitchToMobileDataEvent> = switchToMobileDataRelay
    fun switchToMobileData(): Observable<SwitchToMobileDataEvent> = switchToMobileDataRelay

    private val mobileDataConnectedRelay = PublishRelay.create<MobileDataConnectedEvent>()
    fun mobileDataConnectedUpdated(): Consumer<MobileDataConnectedEvent> = mobileDataConnectedRelay
    fun mobileDataConnected(): Observable<MobileDataConnectedEvent> = mobileDataConnectedRelay
}
