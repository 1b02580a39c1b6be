/*
 * Declares the contract for turning a test configuration into a Flowable stream of test result
 * events.
 */
package com.calvevik.one.speed_test_runner.lifecycleManager

import com.calvevik.one.speed_test_runner.configurator.model.TestConfig
import com.calvevik.one.speed_test_runner.runner.model.BaseTestResultEvent
import io.reactivex.Flowable

interface TestLifecycleManager {
    fun processTestLifecycle(config: TestConfig): Flowable<BaseTestResultEvent>
}
