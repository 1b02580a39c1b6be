/*
 * Attaches test conditions to a test agent from the cached test conditions and the submission
 * category. provide reads the repository's cached conditions, builds an SkTestConditions for the
 * category, stores it on the agent and emits that same agent as a Single.
 */
package com.calvevik.one.speed_test_runner.testConditions

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.SkTestConditions
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.one.core.data.testCondition.TestConditionRepository
import io.reactivex.Single

class TestConditionsProviderImpl(
    private val testConditionsRepository: TestConditionRepository
) : TestConditionsProvider {
    override fun provide(
        agent: TestAgent,
        submissionCategory: SKSubmissionCategory
    ): Single<TestAgent> {
        return testConditionsRepository
            .getTestConditions()
            .flatMapSingle { cachedTestConditions ->
                val isTestInVehicle = cachedTestConditions.inVehicle
                // Only CONSUMER_CHALLENGE uses the cached in-vehicle flag. Every other category,
                // and a challenge whose cached flag is null, gets the no-argument
                // SkTestConditions().
                val testConditions = when (submissionCategory) {
                    SKSubmissionCategory.CONSUMER_CHALLENGE -> {
                        if( isTestInVehicle != null) {
                            // The second argument is always false here. For example, a cached
                            // inVehicle of true yields SkTestConditions(true, false).
                            SkTestConditions(
                                isTestInVehicle,
                                false
                            )
                        } else {
                            SkTestConditions()
                        }
                    }
                    else -> {
                        SkTestConditions()
                    }
                }

                // This mutates the passed-in agent in place, so the caller's reference sees the
                // new conditions too.
                agent.testConditions = testConditions
                Single.just(agent)
            }
    }
}
