/*
 * Builds a TestConfig by creating and initialising a TestAgent, passing it through the
 * contact-details and test-conditions providers, then setting schema, requirements, redactions,
 * schema version and scheduled flag. All steps run in one Single chain, so a failure at any stage
 * ends it with an error that is logged. The mutated agent is returned inside TestConfig with the
 * schema builder's server.
 */
package com.calvevik.one.speed_test_runner.configurator

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.calvevik.android.SKSdk
import com.calvevik.android.model.SKSchemaVersion
import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.android.model.agent.impl.TestAgent
import com.calvevik.one.speed_test_runner.configurator.model.TestConfig
import com.calvevik.one.speed_test_runner.contactDetails.ContactDetailsProvider
import com.calvevik.one.speed_test_runner.redactions.TestRedactionsBuilder
import com.calvevik.one.speed_test_runner.requirements.TestRequirementsBuilder
import com.calvevik.one.speed_test_runner.schemaBuilder.SchemaBuilder
import com.calvevik.one.speed_test_runner.testConditions.TestConditionsProvider
import io.reactivex.Single
import timber.log.Timber

class TestConfiguratorImpl(
    private val sdk: SKSdk,
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val schemaBuilder: SchemaBuilder,
    private val requirementsBuilder: TestRequirementsBuilder,
    private val redactionsBuilder: TestRedactionsBuilder,
    private val contactDetailsProvider: ContactDetailsProvider,
    private val testConditionsProvider: TestConditionsProvider
) : TestConfigurator {

    /**
     * Runs last, after both providers have returned the agent. The schema builder is called once,
     * so the schema set on the agent and the server in TestConfig come from the same result.
     */
    private fun configureAgent(
        agent: TestAgent,
        submissionCategory: SKSubmissionCategory,
        isScheduledTest: Boolean
    ): TestConfig {
        val schemaData = schemaBuilder.build()
        agent.submissionCategory = submissionCategory
        agent.setSchema(schemaData.schema)
        agent.requirements = requirementsBuilder.build()
        agent.redactions = redactionsBuilder.build()
        agent.schemaVersion = SKSchemaVersion.V2
        agent.scheduledTest = isScheduledTest
        return TestConfig(agent, schemaData.server)
    }

    private fun createAgent(): Single<TestAgent> = Single.create { emitter ->
        try {
            // The failover flag is read from remote config when the agent is created, so each
            // configure call picks up the current value.
            val agent = TestAgent(
                sdk,
                500L,
                "BDC",
                false,
                firebaseRemoteConfig.getBoolean("executor_supports_failover"),
                false
            )
            agent.initialise()
            emitter.onSuccess(agent)
        } catch (e: Exception) {
            emitter.onError(e)
        }
    }

    override fun configure(
        submissionCategory: SKSubmissionCategory,
        scheduledTest: Boolean
    ): Single<TestConfig> {
        return createAgent()
            .flatMap { agent -> contactDetailsProvider.provide(agent, submissionCategory) }
            .flatMap { agent -> testConditionsProvider.provide(agent, submissionCategory) }
            .map { agent -> configureAgent(agent, submissionCategory, scheduledTest) }
            .doOnError { Timber.e(it) }
    }
}
