/*
 * Declares how a ready-to-run test configuration is built, delivered as a Single, from a
 * submission category and a scheduled flag.
 */
package com.calvevik.one.speed_test_runner.configurator

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.speed_test_runner.configurator.model.TestConfig
import io.reactivex.Single

interface TestConfigurator {
    fun configure(submissionCategory: SKSubmissionCategory, scheduledTest: Boolean): Single<TestConfig>
}
