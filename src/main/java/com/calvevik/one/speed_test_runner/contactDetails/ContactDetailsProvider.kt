/*
 * Contract that takes a test agent and a submission category and emits one TestAgent through an
 * RxJava Single.
 */
package com.calvevik.one.speed_test_runner.contactDetails

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent

import io.reactivex.Single

interface ContactDetailsProvider {
  fun provide(agent: TestAgent, submissionCategory: SKSubmissionCategory): Single<TestAgent>
}
