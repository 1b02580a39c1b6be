/*
 * Carries data-limit update events from the view model to the fragment through one PublishRelay.
 * The relay is exposed as an Observable to subscribers and as a Consumer to producers. Events
 * accepted while nothing is subscribed are dropped.
 */
package com.calvevik.one.settings.ui.dataLimitOptions

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class DataLimitOptionsDelegator : BaseDelegator() {

    private val dataLimitsUpdatedEventRelay: PublishRelay<DataLimitsUpdatedEvent> = PublishRelay.create()

    fun dataLimitsSet(): Observable<DataLimitsUpdatedEvent> = dataLimitsUpdatedEventRelay

    fun dataLimitsUpdated(): Consumer<DataLimitsUpdatedEvent> = dataLimitsUpdatedEventRelay
}
