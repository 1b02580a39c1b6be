/*
 * Declares the contract for starting a test run that streams result events, and for stopping it
 * with a single quit event.
 */
package com.calvevik.one.speed_test_runner.runner.runner

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.QuitTestEvent

import io.reactivex.Flowable
import io.reactivex.Single

interface TestRunner {
    fun runTests(submissionCategory: SKSubmissionCategory, scheduledTest: Boolean): Flowable<BaseTestResultEvent>

    fun quitTests(): Single<QuitTestEvent>
}
