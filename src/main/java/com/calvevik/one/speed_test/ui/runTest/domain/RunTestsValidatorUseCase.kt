/*
 * Checks whether a test may start. Only consumer challenge submissions depend on the current
 * connection, mapped through toValidationEvent; every other category succeeds straight away with
 * no dialog.
 */
package com.calvevik.one.speed_test.ui.runTest.domain

import com.calvevik.android.model.SKSubmissionCategory
import com.calvevik.one.core.util.connectionManager.manager.ConnectionManager
import com.calvevik.one.speed_test_runner.domain.model.TestValidation
import com.calvevik.one.speed_test_runner.domain.model.TestValidationEvent
import io.reactivex.Single

internal class RunTestsValidatorUseCase(
    private val connectionManager: ConnectionManager,
) {
    operator fun invoke(submissionCategory: SKSubmissionCategory): Single<TestValidationEvent> =
        if (submissionCategory == SKSubmissionCategory.CONSUMER_CHALLENGE) {
            // For example, a consumer challenge on Wi‑Fi yields FAILED_WIFI_ENABLED with the
            // turn-off-Wi‑Fi dialog.
            connectionManager.connectionType.map { it.toValidationEvent() }
        } else {
            Single.just(successfulEvent())
        }

    /**
     * This has the same shape as the mapper's mobile and VPN result.
     */
    private fun successfulEvent(): TestValidationEvent {
        return TestValidationEvent(
            reason = TestValidation.SUCCESS,
            errorDialogConfig = null,
        )
    }
}
