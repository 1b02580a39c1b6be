/*
 * Exposes quitting the running tests as a callable use case that forwards to the test runner.
 */
package com.calvevik.one.speed_test_runner.domain

import com.calvevik.one.speed_test_runner.runner.model.QuitTestEvent
import com.calvevik.one.speed_test_runner.runner.runner.TestRunner

import io.reactivex.Single

internal class QuitTestsUseCase(
  private val runner: TestRunner
) {
  operator fun invoke(): Single<QuitTestEvent> {
    return runner.quitTests()
  }
}
