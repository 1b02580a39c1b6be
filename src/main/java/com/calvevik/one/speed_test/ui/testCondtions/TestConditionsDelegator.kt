/*
 * Carries three streams from the view model side to the test-conditions screen: the list of
 * recycler items, the enabled state of the continue button and a conditions-set event. Each relay
 * is exposed twice, as an Observable for the subscriber and as a Consumer for the producer, so
 * neither side touches the relay itself.
 */
package com.calvevik.one.speed_test.ui.testCondtions

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.speed_test.ui.testCondtions.domain.model.TestConditionSetEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class TestConditionsDelegator : BaseDelegator() {

    /**
     * A BehaviorRelay replays its latest list, so a screen that subscribes after the list was
     * pushed still receives it.
     */
    private val testConditionsRelay: BehaviorRelay<List<RecyclerItem>> = BehaviorRelay.create()
    fun testConditions(): Observable<List<RecyclerItem>> = testConditionsRelay
    fun testConditionsUpdated(): Consumer<List<RecyclerItem>> = testConditionsRelay

    /**
     * A PublishRelay keeps no value, so a button state pushed while nothing is subscribed is lost.
     */
    private val buttonEnabledRelay: PublishRelay<Boolean> = PublishRelay.create()
    fun buttonEnabled(): Observable<Boolean> = buttonEnabledRelay
    fun buttonEnabledUpdated(): Consumer<Boolean> = buttonEnabledRelay

    private val testConditionsSetRelay: PublishRelay<TestConditionSetEvent> = PublishRelay.create()
    fun testConditionsSet(): Observable<TestConditionSetEvent> = testConditionsSetRelay
    fun testConditionsSetUpdated(): Consumer<TestConditionSetEvent> = testConditionsSetRelay
}
