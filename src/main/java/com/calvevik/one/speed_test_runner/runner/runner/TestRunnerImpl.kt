/*
 * Starts a run by asking the configurator for a configured test, keeping its agent, and returning
 * the lifecycle manager's event stream for it. Quitting cancels the kept agent.
 */
package com.calvevik.one.speed_test_runner.runner.runner

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.one.speed_test_runner.configurator.TestConfigurator
import com.calvevik.one.speed_test_runner.lifecycleManager.TestLifecycleManager
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResultEvent
import com.calvevik.one.speed_test_runner.runner.model.QuitTestEvent

import io.reactivex.Flowable
import io.reactivex.Single

class TestRunnerImpl constructor(
    private val testConfigurator: TestConfigurator,
    private val testLifecycleManager: TestLifecycleManager
) : TestRunner {

    /**
     * This is set only when configure emits. A quit before then finds null and cancels nothing.
     */
    var agentInstance: TestAgent? = null

    override fun quitTests(): Single<QuitTestEvent> =
        Single
            .fromCallable {
                agentInstance?.cancel()
                // Clearing it means a second quit does not cancel the same agent again.
                agentInstance = null
            }.map { QuitTestEvent() }

    override fun runTests(
        submissionCategory: SKSubmissionCategory,
        scheduledTest: Boolean
    ): Flowable<BaseTestResultEvent> =
        testConfigurator
            .configure(submissionCategory, scheduledTest)
            .flatMapPublisher {
                agentInstance = it.agent
                testLifecycleManager.processTestLifecycle(it)
            }
}
