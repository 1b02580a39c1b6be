/*
 * Acts as a hub of six one-way event channels between the run-test view model and its screen. Each
 * pair of methods shares one relay. The view model pushes values through the Consumer, and the
 * screen listens through the Observable.
 */
package com.calvevik.one.speed_test.ui.runTest

import com.jakewharton.rxrelay2.PublishRelay
import com.calvevik.one.core.base.BaseDelegator
import com.calvevik.one.core.base.RecyclerItem
import com.calvevik.one.core.view.adapter.test.model.ResultInfoUi
import com.calvevik.one.speed_test_runner.domain.model.ShowDataLimitsEvent
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent
import com.calvevik.one.speed_test_runner.runner.model.QuitTestEvent
import io.reactivex.Observable
import io.reactivex.functions.Consumer

class RunTestDelegator : BaseDelegator() {

    /**
     * As a PublishRelay, it hands each list only to the subscribers present at that moment, with
     * no replay. It never terminates, so errors have to travel through other channels.
     */
    private val testsRelay = PublishRelay.create<List<RecyclerItem>>()

    fun tests(): Observable<List<RecyclerItem>> = testsRelay

    fun testsUpdated(): Consumer<List<RecyclerItem>> = testsRelay

    private val resultInfoRelay = PublishRelay.create<ResultInfoUi>()

    fun resultInfo(): Observable<ResultInfoUi> = resultInfoRelay

    fun resultInfoUpdated(): Consumer<ResultInfoUi> = resultInfoRelay

    private val quitTestsRelay = PublishRelay.create<QuitTestEvent>()

    fun quitTests(): Observable<QuitTestEvent> = quitTestsRelay

    fun quitTestsUpdated(): Consumer<QuitTestEvent> = quitTestsRelay

    private val testValidationRelay = PublishRelay.create<TestValidationEvent>()

    fun testValidation(): Observable<TestValidationEvent> = testValidationRelay

    fun testValidationUpdated(): Consumer<TestValidationEvent> = testValidationRelay

    private val dataLimitsRelay = PublishRelay.create<ShowDataLimitsEvent>()

    fun dataLimits(): Observable<ShowDataLimitsEvent> = dataLimitsRelay

    fun dataLimitsUpdated(): Consumer<ShowDataLimitsEvent> = dataLimitsRelay

    /**
     * Carries true when a test run is subscribed and false when that run ends for any reason.
     */
    private val testRunningRelay = PublishRelay.create<Boolean>()

    fun testRunning(): Observable<Boolean> = testRunningRelay

    fun testRunningUpdated(): Consumer<Boolean> = testRunningRelay
}
